// Stand-in for the Google Mobile Ads SDK's initialization status (no network).
package c.d.b.b.a.y;

public class b_2 {
}
