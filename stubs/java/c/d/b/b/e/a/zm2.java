// Stand-in for the Google Mobile Ads SDK's request data (no network).
package c.d.b.b.e.a;

public class zm2 {
}
