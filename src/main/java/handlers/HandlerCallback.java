package handlers;

import android.os.Handler;
import android.os.Message;

/** A main-thread handler callback for its owner; it handles no message itself. */
public final class HandlerCallback implements Handler.Callback {
    public HandlerCallback(Object owner) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
