// Stands in for the Remote Config step that turns a finished fetch into an empty result.
package c.d.c.v;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import c.d.c.v.n.f_2;

public class b_2 implements SuccessContinuation<f_2, Void> {

    public static final b_2 a = new b_2();

    public Task<Void> then(f_2 fetched) {
        return Tasks.forResult(null);
    }
}
