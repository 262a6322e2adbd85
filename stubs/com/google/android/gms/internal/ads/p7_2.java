// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

/** Receiver of an ad object. */
public interface p7_2 {
    void k(r7_2 ad);
}
