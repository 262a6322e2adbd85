package listeners;

/** The step AdManager.showAndRun runs once the interstitial is closed, could not show, or was not loaded. */
public interface InterstitialCallback {
    void onInterstitialDone();
}
