// Stands in for the Remote Config cache of one values container.
package c.d.c.v.n;

import c.d.b.b.g.i_2;

public class e_2 {

    public i_2<f_2> c_4;

    public synchronized i_2<f_2> b() {
        if (c_4 == null) {
            c_4 = c.d.b.b.b.k.f_2.j(null);
        }
        return c_4;
    }

    public synchronized f_2 c() {
        return c_4 != null && c_4.l() ? c_4.getResult() : null;
    }

    public synchronized i_2<f_2> e(f_2 values, boolean write) {
        c_4 = c.d.b.b.b.k.f_2.j(values);
        return c_4;
    }
}
