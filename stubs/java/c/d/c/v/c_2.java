// Stands in for the Remote Config task that stores the settings.
package c.d.c.v;

import java.util.concurrent.Callable;

public class c_2 implements Callable<Void> {

    private final d_2 config;
    private final i_2 settings;

    public c_2(d_2 config, i_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    public Void call() {
        config.f.g.a.putLong("minimum_fetch_interval_in_seconds", settings.a);
        return null;
    }
}
