// Stand-in for the Google Mobile Ads SDK's full-screen callback wrapper (no network).
package c.d.b.b.e.a;

import c.d.b.b.a.l;

public class bg2 {
    public final l a;

    public bg2(l callback) {
        this.a = callback;
    }
}
