// Stand-in for the Google Mobile Ads SDK's full-screen content callback (no network).
package c.d.b.b.a;

public abstract class l {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad was shown. */
    public void c() {
    }
}
