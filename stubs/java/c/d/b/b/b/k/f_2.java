// Stands in for the ads SDK's log calls and task helpers.
package c.d.b.b.b.k;

import android.util.Log;

import c.d.b.b.g.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class f_2 {

    public static void F1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void z1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void K1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static <T> i_2<T> c(Executor executor, final Callable<T> callable) {
        final i_2<T> task = new i_2<T>();
        executor.execute(new Runnable() {
            public void run() {
                T result;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
                task.setResult(result);
            }
        });
        return task;
    }

    public static <T> i_2<T> j(T result) {
        i_2<T> task = new i_2<T>();
        task.setResult(result);
        return task;
    }
}
