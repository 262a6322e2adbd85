package app.core;

import android.os.Bundle;

/** Receives the reply to a control request; both outcomes are ignored unless overridden. */
public abstract class ReplyBase {
    public void onError(Bundle data, String error) {
    }

    public void onResult(Bundle data) {
    }
}
