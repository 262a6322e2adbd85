// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import buffering.BufferListener;
import buffering.BufferRequest;

/** A buffering operation; the stand-in never buffers anything. */
public final class io {
    public io(BufferListener listener, BufferRequest request, Executor executor, Object extra, int kind) {
    }

    public void u(long delayMillis, String tag, int attempts) {
    }
}
