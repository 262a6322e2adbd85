package app.activity.compat;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.PendingTaskRunner;

import java.util.concurrent.Executor;

/**
 * Executor that runs submitted tasks on the next draw of the activity's window.
 * The draw listener is removed after 10 seconds.
 */
public final class DrawWaitExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    /**
     * The deadline is fixed at construction, not on first execute. For example, an executor
     * created at uptime 5,000 ms stops waiting after 15,000 ms.
     */
    public final long deadlineMillis = SystemClock.uptimeMillis() + 10000L; // 10 seconds timeout
    public boolean registered = false;
    public Runnable pendingRunnable;

    public DrawWaitExecutor(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Registers an OnDrawListener for the given view, once.
     *
     * @param view the view to register the OnDrawListener on.
     */
    public void registerOnDraw(View view) {
        // Prevents adding the listener twice. The flag is cleared again when the removal is
        // posted.
        if (!this.registered) {
            this.registered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // Only the latest task is kept. A second execute before the next draw replaces the first,
        // which never runs.
        pendingRunnable = runnable;
        // Trigger a repaint
        View decorView = activity.getWindow().getDecorView();
        if (registered) {
            // Invalidate directly on the main thread, otherwise post the invalidation
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // Listener not registered yet: act on the next animation frame
            decorView.postOnAnimation(new PendingTaskRunner(this, 6));
        }
    }

    /**
     * Runs the pending task, if any. When no task is pending and the deadline has passed, posts
     * the removal of this listener.
     */
    @Override
    public void onDraw() {
        // The deadline is checked only when no task is pending, so a pending task always runs on
        // the next draw.
        if (pendingRunnable != null) {
            pendingRunnable.run();
            pendingRunnable = null;
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            // Deadline passed, stop waiting and remove the OnDrawListener
            registered = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    /**
     * Removes the draw listener.
     */
    @Override
    public void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
