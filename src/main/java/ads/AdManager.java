package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateViewSmall;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import listeners.InterstitialCallback;

/**
 * The app's one ad helper: the list screens' banner, and the interstitial step before the player,
 * a quote or a wallpaper opens. One instance serves every screen.
 */
public final class AdManager {

    public static final String BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private static AdManager instance;

    /** The player's native-ad view, set by Activity_Playringtone. */
    public TemplateViewSmall templateView;
    /** Set to "true" by the splash. */
    public String launchFlag;
    /** The loaded interstitial, or null while none is ready. */
    public InterstitialAd interstitialAd;
    public boolean interstitialLoading = false;
    /** The last banner loadBanner placed. */
    public AdView bannerView;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
            instance.loadInterstitial(context);
        }
        return instance;
    }

    /** Starts loading an interstitial unless one is loaded or loading. */
    public final void loadInterstitial(Context context) {
        if (interstitialAd != null || interstitialLoading) {
            return;
        }
        interstitialLoading = true;
        InterstitialAd.load(context, INTERSTITIAL_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialLoading = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialLoading = false;
                interstitialAd = null;
            }
        });
    }

    /**
     * Shows the interstitial if one is loaded and runs the callback once it closes (or fails to
     * show); with none loaded the callback runs now. Either way the next one starts loading.
     */
    public final void showAndRun(final Activity activity, final InterstitialCallback callback) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            callback.onInterstitialDone();
            loadInterstitial(activity);
            return;
        }
        // A shown ad is used up.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onInterstitialDone();
                loadInterstitial(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                callback.onInterstitialDone();
                loadInterstitial(activity);
            }
        });
        ad.show(activity);
    }

    /**
     * Places a banner in adContainer; bannerContainer, the frame around it, is hidden when no
     * banner loads.
     */
    public final void loadBanner(FrameLayout adContainer, final FrameLayout bannerContainer, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(BANNER_UNIT_ID);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                bannerContainer.setVisibility(View.GONE);
            }
        });
        adContainer.removeAllViews();
        adContainer.addView(adView);
        bannerView = adView;
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Called from the screens' onDestroy: drops the banner. */
    public final void destroy() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
