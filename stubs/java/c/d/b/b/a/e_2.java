// Stand-in for the Google Mobile Ads SDK's ad request (no network).
package c.d.b.b.a;

import c.d.b.b.e.a.zm2;

public class e_2 {
    public final zm2 a = new zm2();

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
