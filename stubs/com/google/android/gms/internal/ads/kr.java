// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** The SDK's background executors; the stand-in runs tasks on the calling thread. */
public final class kr {
    public static final Executor e = Runnable::run;
}
