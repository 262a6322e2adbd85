// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import buffering.BufferListener;
import buffering.BufferRequest;

/** A buffering operation; the stand-in never buffers anything. */
public final class io {
    public final BufferListener listener;
    public final BufferRequest request;

    public io(BufferListener listener, BufferRequest request, Executor executor, Object extra, int kind) {
        this.listener = listener;
        this.request = request;
    }

    public void u(long delayMillis, String tag, int attempts) {
    }
}
