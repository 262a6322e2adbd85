package events;

import android.app.Activity;
import android.content.Context;

import adsupport.NativeAdHolder;

import app.listeners.LauncherCallback;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Topics;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import support.RegistryEntry;

import tasks.TaskResult;

/**
 * Three roles under one name: the splash's consent gate (one shared instance, built with the
 * application context), kind 4 the exit sheet's native-ad callback (owner Activity_Topics), and
 * kind 5 the wallpaper grid's click holder (owner RkWallpaper_List).
 */
public final class ActivityEventListener implements NativeAd.OnNativeAdLoadedListener {

    public static ActivityEventListener instance;

    public final Object owner;
    public final int kind;
    /** The consent state (consent gate only). */
    public RegistryEntry registry;

    public ActivityEventListener(Context appContext) {
        this.owner = appContext;
        this.kind = 0;
        this.registry = new RegistryEntry(UserMessagingPlatform.getConsentInformation(appContext));
    }

    public ActivityEventListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Updates the consent state and shows the consent form if one is required, then calls
     * callback.onComplete with the error, or null, on the main thread.
     */
    public final void request(final Activity activity, final LauncherCallback callback) {
        ConsentInformation consentInformation = registry.consentInformation;
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        formError -> callback.onComplete(formError == null ? null : new TaskResult(formError))),
                formError -> callback.onComplete(new TaskResult(formError)));
    }

    /** Kind 4: puts the loaded ad into the exit sheet's ad view, or drops it if the screen is gone. */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Activity_Topics activity = (Activity_Topics) owner;
        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        NativeAdHolder.adView.setNativeAd(nativeAd);
    }
}
