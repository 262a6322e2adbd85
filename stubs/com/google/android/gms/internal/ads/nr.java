// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

/** Takes the ad objects it is given; the stand-in keeps none. */
public class nr {
    public void c(r7_2 ad) {
    }
}
