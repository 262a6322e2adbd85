/*
 * Checks that the launcher's consent gate starts the next screen only once, even when asked a
 * second time. The static ActivityEventListener.instance is reset first so no listener carries
 * over from another test. The splash screen is built, the gate is asked again with a new
 * LauncherCallback, and four seconds of main-looper time run the delayed work. Then the test
 * expects exactly one started activity, Activity_Disclaimer.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.listeners.LauncherCallback;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Disclaimer;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Launcherpage;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityEventListenerTest {

    @Test
    public void consentGate_opensTheNextScreenOnce() {
        ActivityEventListener.instance = null;
        Activity_Launcherpage splash = Robolectric.buildActivity(Activity_Launcherpage.class).setup().get();
        // Asking the gate again (the retry path) must not start a second launch.
        splash.eventListener.request(splash, new LauncherCallback(splash, 1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        ShadowActivity shadow = shadowOf(splash);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(Activity_Disclaimer.class.getName(), next.getComponent().getClassName());
        // The queue must be empty after the first pop, so the second request started nothing.
        assertNull(shadow.getNextStartedActivity());
    }
}
