// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

/** Latency and result reporting of a timed request. */
public interface gu {
    void b(int code, long startTime);

    void h(long startTime, String message, int code);
}
