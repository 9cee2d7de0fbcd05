// Stands in for the Remote Config step that runs after activation.
package c.d.c.v;

import c.d.b.b.g.h;
import c.d.b.b.g.i_2;
import c.d.c.v.n.f_2;

public class a_2 implements h<f_2, Void> {

    public a_2(d_2 config) {
    }

    public i_2<Void> a(f_2 activated) {
        return c.d.b.b.b.k.f_2.j(null);
    }
}
