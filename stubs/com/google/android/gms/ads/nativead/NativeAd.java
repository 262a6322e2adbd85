// Stand-in for the Google Mobile Ads SDK (not served): only the members the app calls; no ad ever fills.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
