/*
 * Runs app start end to end under Robolectric. It checks that the manifest's Application subclass
 * is the running application and has set its static instance, then asks the package manager for
 * the launcher activity and starts it by class name. It lets the splash's delayed work run on the
 * paused main looper, then starts whatever activity the splash launched. describe and collect walk
 * each window's view tree depth first into a readable summary; the assertions match against it and
 * it is printed to standard output.
 */
package com.fennenor.radhekrishna.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennenor.radhekrishna.ringtones.activities.Activity_Disclaimer;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Launcherpage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App start and the README start command: the app started the way Android starts it (the manifest's
 * MAIN/LAUNCHER activity under the manifest's Application), the splash, then the screen it routes to.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsTheLauncherActivityAndRoutesAfterTheSplash() throws Exception {
        // Robolectric builds the Application class named in the manifest, so this checks the
        // manifest wiring; the next line needs that object to be the one held in the static
        // instance field.
        assertTrue(RuntimeEnvironment.getApplication() instanceof RkRingtonesPreferences);
        assertTrue(RkRingtonesPreferences.instance == RuntimeEnvironment.getApplication());
        // This is the same query a home screen makes, limited to this package so that no other
        // app's launcher activity can be resolved.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when no activity matches, and then the next statement fails
        // with a NullPointerException instead of an assertion.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);

        // Starting by the resolved class name rather than a class literal means the test follows
        // whatever the manifest declares.
        Activity splash = start(launcher.activityInfo.name, main);
        String shown = describe(splash);
        System.out.println("Splash shows: " + shown);
        assertEquals(Activity_Launcherpage.class, splash.getClass());
        // logo_img is the resource entry name that collect records for a visible app ImageView.
        assertTrue(shown.contains("image logo_img"));

        // The main looper only runs delayed posts when its clock is advanced; 4 s reaches the
        // splash's routing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        // A null here means the splash routed nowhere, and the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = start(next.getComponent().getClassName(), next);
        shown = describe(screen);
        System.out.println("Then routes to: " + shown);
        // In a fresh test environment, with no stored preferences, the route is the disclaimer
        // screen.
        assertEquals(Activity_Disclaimer.class, screen.getClass());
        assertTrue(shown.contains("Not now") && shown.contains("Allow"));
    }

    /**
     * Class.forName returns Class<?>, so the cast to an Activity subclass is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static Activity start(String className, Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(className), intent).setup().get();
    }

    /** The activity's name and the visible texts and images of its window, top to bottom. */
    private static String describe(Activity activity) {
        List<String> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        // The result has the form "Activity_Launcherpage [image logo_img]": simple class name, a
        // space, then the list's toString.
        return activity.getClass().getSimpleName() + " " + shown;
    }

    private static void collect(View view, List<String> shown) {
        // Returning here also skips every child, so nothing inside an invisible or gone view is
        // reported.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped; Button extends TextView, so button labels are collected
        // here.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.getId() >>> 24 == 0x7f) {
            shown.add("image " + view.getResources().getResourceEntryName(view.getId()));
        }
        // The instanceof test in the condition gives plain views zero iterations; children are
        // visited in index order, depth first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), shown);
        }
    }
}
