package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFlagsTest {

    /** Counts the calls that reach the app-open manager. */
    public static class CountingAdFlags extends AdFlags {
        int foregroundCalls;

        public CountingAdFlags(Application application) {
            super(application);
        }

        @Override
        public void onMoveToForeground() {
            foregroundCalls++;
            super.onMoveToForeground();
        }
    }

    @Test
    public void appComingToForeground_reachesOnMoveToForeground() {
        // Android starts lifecycle-process's initializer with the process; Robolectric installs no providers.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        CountingAdFlags appOpen = new CountingAdFlags(RuntimeEnvironment.getApplication());

        // The first started screen brings the process to ON_START, which the generated
        // AppOpenManager_LifecycleAdapter forwards.
        Robolectric.buildActivity(Activity.class).setup();

        assertEquals(1, appOpen.foregroundCalls);
    }
}
