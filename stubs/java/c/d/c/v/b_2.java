// Stands in for the Remote Config step that turns a finished fetch into an empty result.
package c.d.c.v;

import c.d.b.b.g.h;
import c.d.b.b.g.i_2;
import c.d.c.v.n.f_2;

public class b_2 implements h<f_2, Void> {

    public static final b_2 a = new b_2();

    public i_2<Void> a(f_2 fetched) {
        return c.d.b.b.b.k.f_2.j(null);
    }
}
