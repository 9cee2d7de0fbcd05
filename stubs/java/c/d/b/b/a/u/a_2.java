// Stand-in for the Google Mobile Ads SDK's app-open ad and its load callback (no network).
package c.d.b.b.a.u;

import c.d.b.b.a.n;

public abstract class a_2 {
    public abstract static class a_3 {
        public abstract void a(n error);

        public abstract void b(a_2 ad);
    }
}
