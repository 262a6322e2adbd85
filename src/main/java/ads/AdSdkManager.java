package ads;

import android.content.Context;

import app.ringtone.AdConfig;

import com.google.android.gms.ads.MobileAds;

/** Starts the ad SDK; the application starts it with an AdConfig listener, the splash without one. */
public final class AdSdkManager {

    private static AdSdkManager instance;

    public static synchronized AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    public final void initialize(Context context, AdConfig config) {
        if (config == null) {
            MobileAds.initialize(context);
        } else {
            MobileAds.initialize(context, config);
        }
    }
}
