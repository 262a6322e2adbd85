package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @After
    public void stopFilling() {
        InterstitialAd.fillForTest = false;
    }

    @Test
    public void showAndRun_runsTheStepOnce_withAndWithoutAnAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager manager = AdManager.getInstance(activity);
        int[] runs = {0};

        // Nothing loaded (the SDK gave no fill): the step runs at once.
        manager.showAndRun(activity, () -> runs[0]++);
        assertEquals(1, runs[0]);

        // A loaded ad is shown first; the step runs once when it closes, and the ad is used up.
        InterstitialAd.fillForTest = true;
        manager.loadInterstitial(activity);
        assertNotNull(manager.interstitialAd);
        InterstitialAd.fillForTest = false;
        manager.showAndRun(activity, () -> runs[0]++);
        assertEquals(2, runs[0]);
        assertNull(manager.interstitialAd);
    }
}
