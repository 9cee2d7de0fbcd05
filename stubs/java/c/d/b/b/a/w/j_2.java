// Stand-in for the Google Mobile Ads SDK's native ad and its loaded listener (no network).
package c.d.b.b.a.w;

public abstract class j_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public interface a_2 {
        void a(j_2 ad);
    }
}
