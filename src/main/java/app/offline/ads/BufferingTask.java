/*
 * Resolves the given id through the runtime config into a buffer request when constructed. execute
 * takes one of two paths: with a callback, it builds an io from the callback's listener, the
 * request and kr.e, and calls u with 0, the tag and 1, passing BufferFailure.PERMANENT_FAILURE to
 * mq0.j0 if that throws RejectedExecutionException or NullPointerException. Without a callback,
 * the tag is registered on the request directly.
 */
package app.offline.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.io;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.mq0;

import java.util.concurrent.RejectedExecutionException;

import buffering.BufferFailure;
import buffering.BufferListener;
import buffering.BufferRequest;
import callbacks.BufferingCallback;
import runtime.AdsRuntime;

public final class BufferingTask extends BaseTask {
    public final BufferRequest request;
    public final String tag;
    public final BufferingCallback callback;

    public BufferingTask(Context context, final String id, final String tag, final BufferingCallback callback) {
        super(0);
        String resolvedId = AdsRuntime.instance.config.resolveKey(context, id);
        this.request = new BufferRequest(resolvedId);
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        final String tag = this.tag;
        final BufferRequest request = this.request;
        final BufferingCallback callback = this.callback;
        if (callback != null) {
            final io operation = new io((BufferListener) callback.listener, request, kr.e, null, 10);
            try {
                operation.u(0L, tag, 1);
            }
            catch (RejectedExecutionException | NullPointerException ex) {
                mq0.j0(BufferFailure.PERMANENT_FAILURE);
            }
        }
        else {
            request.register(tag);
        }
    }
}
