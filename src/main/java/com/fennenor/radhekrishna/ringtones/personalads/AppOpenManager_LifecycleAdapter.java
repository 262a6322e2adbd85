package com.fennenor.radhekrishna.ringtones.personalads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import ads.AdFlags;

import java.util.HashMap;

public class AppOpenManager_LifecycleAdapter {
    public final AdFlags appOpenManager;

    public AppOpenManager_LifecycleAdapter(AdFlags appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * Only ON_START is handled; it forwards to onMoveToForeground.
     */
    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean b = logger != null;
        // Nothing here observes ON_ANY, so the generic pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call is never deduplicated and runs on every ON_START.
            if (b) {
                // Records the call in the logger and skips it if it was already made
                HashMap<String, Integer> calledMethods = logger.mCalledMethods;
                Integer mask = calledMethods.get("onMoveToForeground");
                int maskValue = mask != null ? mask : 0;
                boolean wasCalled = (maskValue & 1) != 0;
                calledMethods.put("onMoveToForeground", maskValue | 1);
                if (wasCalled) {
                    return;
                }
            }
            this.appOpenManager.onMoveToForeground();
        }
    }
}
