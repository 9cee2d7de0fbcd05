// Stand-in for the Google Mobile Ads SDK's app-open load callback wrapper (no network).
package c.d.b.b.e.a;

import c.d.b.b.a.u.a_2;

public class zf2 {
    public final a_2.a_3 a;

    public zf2(a_2.a_3 a) {
        this.a = a;
    }
}
