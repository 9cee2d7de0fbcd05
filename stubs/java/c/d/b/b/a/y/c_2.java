// Stand-in for the Google Mobile Ads SDK's initialization listener (no network).
package c.d.b.b.a.y;

public interface c_2 {
    void a(b_2 status);
}
