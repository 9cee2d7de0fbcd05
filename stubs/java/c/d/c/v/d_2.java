// Stands in for the Remote Config object.
package c.d.c.v;

import c.d.c.v.n.e_2;
import c.d.c.v.n.f_2;
import c.d.c.v.n.k;

import java.util.concurrent.Executor;

public class d_2 {

    /**
     * Runs each task at once on the calling thread, unlike the library's background executor.
     */
    public final Executor b = new Executor() {
        public void execute(Runnable r) {
            r.run();
        }
    };
    public final e_2 c = new e_2();
    public final e_2 d = new e_2();
    public final k f = new k(b, c);

    public String a(String key) {
        f_2 active = d.c();
        String value = active == null ? null : active.c.get(key);
        return value == null ? "" : value;
    }
}
