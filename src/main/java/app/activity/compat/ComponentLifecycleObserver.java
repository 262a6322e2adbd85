package app.activity.compat;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer for a ComponentActivity; callbackType selects the behaviour
 */
public final class ComponentLifecycleObserver implements LifecycleEventObserver {
    /**
     * Selects one of four behaviours, so that one class serves four separate registrations. 0, 1
     * and 2 are listed; any other value gets the default branch.
     */
    public final int callbackType;
    public final ComponentActivity activity;

    public ComponentLifecycleObserver(ComponentActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (callbackType) {
            case 0:
                // Drop pending input events when the activity stops
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null if the decor view was never created, and it
                    // avoids creating one just to cancel input.
                    View decorView = window != null ? window.peekDecorView() : null;
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                    }
                }
                return;

            case 1:
                // Clean up when the activity is destroyed
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Runs only on a real destroy. During a configuration change it is skipped, so
                    // retained state survives the recreate.
                    if (!activity.isChangingConfigurations()) {
                        activity.getViewModelStore().clear();
                    }
                }
                return;

            case 2:
                // Restore or create the view model store, then stop observing
                activity.getViewModelStore();
                // One-shot: this branch has no event check, so it runs on the first event of any
                // type and then unregisters.
                activity.getLifecycle().removeObserver(this);
                return;

            default:
                // Read the window's back dispatcher on create; activity 1.2.4 has no back handler
                // to hand it to
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    OnBackInvokedDispatcher dispatcher = ((ComponentActivity) source).getOnBackInvokedDispatcher();
                }
        }
    }
}
