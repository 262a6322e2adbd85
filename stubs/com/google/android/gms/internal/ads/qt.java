// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

/** The overlay's web view holder. */
public class qt {
    public void X() {
    }
}
