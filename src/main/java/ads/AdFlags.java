package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.fennenor.radhekrishna.ringtones.personalads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open manager: each time the app comes to the foreground (ON_START of the process) it
 * shows a loaded app-open ad over the current screen, unless the screens have blocked it. Also
 * holds the screens' static ad flags.
 */
public class AdFlags extends AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public static final String APP_OPEN_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /** Set by the splash and the ringtone list, cleared by the first home menu: no app-open ad while set. */
    public static boolean adsBlocked;
    public static boolean enabled;
    public static boolean showAds;
    public static boolean bannerEnabled;

    public final Application application;
    public AppOpenAd appOpenAd;
    public boolean loading = false;
    public boolean showing = false;
    public Activity currentActivity;

    public AdFlags(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    /** Starts loading an app-open ad unless one is loaded or loading. */
    public final void fetchAd() {
        if (appOpenAd != null || loading) {
            return;
        }
        loading = true;
        AppOpenAd.load(application, APP_OPEN_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
            }
        });
    }

    /** Reached on ON_START through AppOpenManager_LifecycleAdapter. */
    @Override
    public void onMoveToForeground() {
        AppOpenAd ad = appOpenAd;
        if (adsBlocked || showing || ad == null || currentActivity == null) {
            fetchAd();
            return;
        }
        appOpenAd = null;
        showing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                showing = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                showing = false;
                fetchAd();
            }
        });
        ad.show(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
