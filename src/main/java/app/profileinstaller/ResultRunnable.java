/*
 * Delivers one install result code and payload to the owner's InstallResultCallback when run.
 * RouteProviderWatcher.postResult queues it on the owner's executor.
 */
package app.profileinstaller;

import java.io.Serializable;

public final class ResultRunnable implements Runnable {
    public final RouteProviderWatcher owner;
    public final int resultCode;
    public final Object result;

    public ResultRunnable(RouteProviderWatcher owner, int resultCode, Serializable result) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public final void run() {
        ((InstallResultCallback) this.owner.resultCallback).onResult(this.resultCode, (Serializable) this.result);
    }
}
