// Stand-in for the Google Mobile Ads SDK (not served): only the members the app calls; no ad ever fills.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
