// Stands in for the Remote Config settings and their builder.
package c.d.c.v;

import c.d.c.v.n.k;

public class i_2 {

    public final long a;

    public i_2(b_2 builder, Object unused) {
        a = builder.a;
    }

    public static class b_2 {
        public long a = k.i;
    }
}
