/*
 * Runs one of eight deferred actions, chosen by the kind given at construction and applied to a
 * target cast to the type that kind expects, such as refreshing routes, running a Worker, closing
 * a session connection, connecting a client, logging a sign-out, reporting a failed connection or
 * showing a dialog. A target of the wrong type for its kind fails with a ClassCastException when
 * run.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;
import androidx.work.ListenableWorker;
import androidx.work.Worker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.xh1;

import client.Callbacks;
import client.ClientManager;
import client.ConnectionTask;
import logging.Logger;
import service.ServiceHolder;
import service.Session;
import session.SessionHolder;
import app.profileinstaller.RouteProviderWatcher;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((xh1) this.target).g();
                return;
            case 1:
                ((RouteProviderWatcher) this.target).refreshRoutes();
                return;
            case 2: {
                Worker worker = (Worker) this.target;
                try {
                    ListenableWorker.Result result = worker.doWork();
                    // Any Throwable from doWork stays in run. The worker's own future, which took
                    // the result or the Throwable, is not public.
                } catch (Throwable e) {
                }
                return;
            }
            case 3:
                // The session is read and its connection closed while holding the holder's lock;
                // with no session nothing happens.
                synchronized (((ServiceHolder) this.target).lock) {
                    Session session = ((ServiceHolder) this.target).session;
                    if (session != null) {
                        session.connection.close();
                    }
                    return;
                }
            case 4:
                ((ClientManager) this.target).connect();
                return;
            case 5: {
                Logger logger = ((SessionHolder) this.target).client.logger;
                // The message names the logger's own class, not the session holder.
                logger.log(logger.getClass().getName() + " disconnecting because it was signed out.");
                return;
            }
            case 6:
                ((Callbacks) this.target).listener.onConnectionFailed(new ConnectionResult(4));
                return;
            // Kind 7 shows the dialog its builder holds.
            case 7:
                ((AlertDialog.Builder) this.target).show();
                return;
            // Any kind outside 0 to 7 ends in a NullPointerException.
            default:
                throw null;
        }
    }

    /**
     * Fixes kind at 7 and keeps only the builder as target.
     */
    public TaskRunnable(ConnectionTask task, AlertDialog.Builder target) {
        this.kind = 7;
        this.target = target;
    }
}
