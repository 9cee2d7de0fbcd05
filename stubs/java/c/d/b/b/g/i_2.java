// Stands in for the task library's task.
package c.d.b.b.g;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2<T> {

    private static final Executor DIRECT = new Executor() {
        public void execute(Runnable r) {
            r.run();
        }
    };

    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<Runnable>();

    public synchronized boolean l() {
        return done && error == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            error = e;
            run = new ArrayList<Runnable>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenDone(final Executor executor, final Runnable r) {
        Runnable step = new Runnable() {
            public void run() {
                executor.execute(r);
            }
        };
        synchronized (this) {
            if (!done) {
                waiting.add(step);
                return;
            }
        }
        step.run();
    }

    private void follow(final i_2<T> source) {
        source.whenDone(DIRECT, new Runnable() {
            public void run() {
                finish(source.result, source.error);
            }
        });
    }

    public <R> i_2<R> g(Executor executor, final a<T, R> continuation) {
        final i_2<R> out = new i_2<R>();
        whenDone(executor, new Runnable() {
            public void run() {
                try {
                    out.follow(continuation.a(i_2.this));
                } catch (Exception e) {
                    out.setException(e);
                }
            }
        });
        return out;
    }

    public <R> i_2<R> m(h<T, R> continuation) {
        return d(DIRECT, continuation);
    }

    public <R> i_2<R> d(Executor executor, final h<T, R> continuation) {
        final i_2<R> out = new i_2<R>();
        whenDone(executor, new Runnable() {
            public void run() {
                if (error != null) {
                    out.setException(error);
                    return;
                }
                try {
                    out.follow(continuation.a(result));
                } catch (Exception e) {
                    out.setException(e);
                }
            }
        });
        return out;
    }

    public i_2<T> b(Activity activity, final d_2<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        whenDone(DIRECT, new Runnable() {
            public void run() {
                main.post(new Runnable() {
                    public void run() {
                        listener.a(i_2.this);
                    }
                });
            }
        });
        return this;
    }
}
