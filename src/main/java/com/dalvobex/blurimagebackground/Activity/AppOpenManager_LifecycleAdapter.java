/*
 * Routes lifecycle events to one AppOpenManager by hand: callMethods matches ON_PAUSE, ON_RESUME
 * or ON_START and calls onPause, onResume or onStart on the wrapped manager.
 */
package com.dalvobex.blurimagebackground.Activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appManager = appOpenManager;
    }


    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {

        boolean hasLogger = logger != null;
        // AppOpenManager has no ON_ANY handler, so calls flagged onAny return at once.
        if (onAny) {
            return;
        }
        if (event.equals(Lifecycle.Event.ON_PAUSE)) {
            // When a logger is given, the method runs only if approveCall returns true for its name.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                appManager.onPause();
            }
            return;
        }
        if (event.equals(Lifecycle.Event.ON_RESUME)) {
            // Uses the same name-and-1 approval as the ON_PAUSE branch.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                appManager.onResume();
            }
            return;
        }
        // Any event not matched by these three branches, such as ON_STOP, returns with no call.
        if (event.equals(Lifecycle.Event.ON_START)) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                appManager.onStart();
            }
            return;
        }
    }
}
