// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

/** Failure reporting of the buffering service. */
public final class mq0 {
    public static void j0(Object failure) {
    }
}
