// Stand-in for the Google Mobile Ads SDK's ad listener (no network).
package c.d.b.b.a;

public abstract class c_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void g() {
    }

    public void h() {
    }
}
