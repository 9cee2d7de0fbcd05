// Stand-in for the Google Mobile Ads SDK's ad listener wrapper (no network).
package c.d.b.b.e.a;

import c.d.b.b.a.c_2;

public class rj2 {
    public final c_2 a;

    public rj2(c_2 a) {
        this.a = a;
    }
}
