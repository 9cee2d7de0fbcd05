package com.dalvobex.blurimagebackground.Activity;

import b.p.e_2;
import b.p.f_2;
import b.p.j_2;
import b.p.n;

/**
 * Forwards pause, resume and start events to AppOpenManager. All other events are dropped.
 */
public class AppOpenManager_LifecycleAdapter implements e_2 {

    public final AppOpenManager appManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appManager = appOpenManager;
    }


    @Override
    public void a(j_2 owner, f_2.a_2 event, boolean onAny, n logger) {

        boolean hasLogger = logger != null;
        // Calls flagged onAny return without forwarding anything.
        if (onAny) {
            return;
        }
        if (event.equals(f_2.a_2.ON_PAUSE)) {
            // When a logger is given, the method runs only if logger.a returns true for its name.
            if (!hasLogger || logger.a("onPause", 1)) {
                appManager.onPause();
            }
            return;
        }
        if (event.equals(f_2.a_2.ON_RESUME)) {
            if (!hasLogger || logger.a("onResume", 1)) {
                appManager.onResume();
            }
            return;
        }
        if (event.equals(f_2.a_2.ON_START)) {
            if (!hasLogger || logger.a("onStart", 1)) {
                appManager.onStart();
            }
            return;
        }
    }
}
