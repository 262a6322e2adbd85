package com.fennenor.radhekrishna.ringtones.personalads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The observer type that lifecycle's Lifecycling pairs with AppOpenManager_LifecycleAdapter (by
 * name, in this package). ads.AdFlags, the app-open manager the screens use, extends it.
 */
public abstract class AppOpenManager implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public abstract void onMoveToForeground();
}
