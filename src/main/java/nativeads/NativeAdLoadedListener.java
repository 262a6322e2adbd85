package nativeads;

import ads.AdManager;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;
import com.google.android.ads.nativetemplates.TemplateViewSmall;
import com.google.android.gms.ads.nativead.NativeAd;

/** The player's native-ad callback: puts the loaded ad into its template view, or drops it if the screen is gone. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final TemplateViewSmall templateView;
    public final Activity_Playringtone activity;

    public NativeAdLoadedListener(AdManager adManager, TemplateViewSmall templateView, Activity_Playringtone activity, int kind, boolean flag) {
        this.templateView = templateView;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        templateView.setNativeAd(nativeAd);
    }
}
