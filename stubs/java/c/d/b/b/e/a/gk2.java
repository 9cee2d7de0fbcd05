// Stand-in for the Google Mobile Ads SDK's app-open orientation (no network).
package c.d.b.b.e.a;

public class gk2 {
    public gk2(int orientation) {
    }
}
