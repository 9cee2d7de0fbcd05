// Stand-in for the Google Mobile Ads SDK's ad size (no network).
package c.d.b.b.e.a;

public class bk2 {
    public static bk2 G() {
        return new bk2();
    }
}
