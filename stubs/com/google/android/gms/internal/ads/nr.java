// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/** Collects the ad objects it is given. */
public class nr {
    public final ArrayList<r7_2> ads = new ArrayList<>();

    public void c(r7_2 ad) {
        ads.add(ad);
    }
}
