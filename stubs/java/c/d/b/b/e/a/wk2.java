// Stand-in for the Google Mobile Ads SDK's client holder (no network).
package c.d.b.b.e.a;

public class wk2 {
    public static final wk2 j = new wk2();
    public final kk2 b = new kk2();
}
