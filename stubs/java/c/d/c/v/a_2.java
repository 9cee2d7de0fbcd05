// Stands in for the Remote Config step that runs after activation.
package c.d.c.v;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import c.d.c.v.n.f_2;

public class a_2 implements SuccessContinuation<f_2, Void> {

    public a_2(d_2 config) {
    }

    public Task<Void> then(f_2 activated) {
        return Tasks.forResult(null);
    }
}
