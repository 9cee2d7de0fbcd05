// Stands in for the Remote Config cache of one values container.
package c.d.c.v.n;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class e_2 {

    public Task<f_2> c_4;

    public synchronized Task<f_2> b() {
        if (c_4 == null) {
            c_4 = Tasks.forResult(null);
        }
        return c_4;
    }

    public synchronized f_2 c() {
        return c_4 != null && c_4.isSuccessful() ? c_4.getResult() : null;
    }

    /**
     * Values are kept only in memory; the library's cache also saves them to a file.
     */
    public synchronized Task<f_2> e(f_2 values, boolean write) {
        c_4 = Tasks.forResult(values);
        return c_4;
    }
}
