// Stand-in for the Google Mobile Ads SDK's object wrapper (no network).
package c.d.b.b.c;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
