// Stand-in for the Google Mobile Ads SDK's client factory (no network).
package c.d.b.b.e.a;

public class kk2 {
}
