// Stand-in for the Google Mobile Ads SDK's load error (no network).
package c.d.b.b.a;

public class n {
    public final String b;

    public n(String message) {
        this.b = message;
    }
}
