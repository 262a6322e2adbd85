package androidx.lifecycle;

import app.activity.compat.DrawWaitExecutor;

/**
 * Posted on the next animation frame by DrawWaitExecutor (kind 6): runs the executor's pending
 * task once and clears it.
 */
public final class PendingTaskRunner implements Runnable {
    public final Object target;

    public PendingTaskRunner(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        DrawWaitExecutor executor = (DrawWaitExecutor) target;
        if (executor.pendingRunnable != null) {
            executor.pendingRunnable.run();
            executor.pendingRunnable = null;
        }
    }
}
