/*
 * Forwards lifecycle events from an observed owner to AppOpenManager, calling onMoveToForeground
 * on ON_START and ignoring every other event.
 */
package com.fennenor.radhekrishna.ringtones.personalads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean b = logger != null;
        // The catch-all pass does nothing, since only ON_START is handled.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger, the call goes ahead with no duplicate check.
            if (b) {
                // Records the call in the logger and skips it if it was already made
                if (!logger.approveCall("onMoveToForeground", 1)) {
                    return;
                }
            }
            this.appOpenManager.onMoveToForeground();
        }
    }
}
