package actions;

import app.core.CoordinatorHost;
import results.Result;

/** An action run for a host with a result; it does nothing unless overridden. */
public abstract class ActionCallback {
    public void onAction(CoordinatorHost host, Result result) {
    }
}
