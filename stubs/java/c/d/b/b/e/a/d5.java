// Stand-in for the Google Mobile Ads SDK's native ad listener wrapper (no network).
package c.d.b.b.e.a;

import c.d.b.b.a.w.j_2;

public class d5 {
    public final j_2.a_2 a;

    public d5(j_2.a_2 a) {
        this.a = a;
    }
}
