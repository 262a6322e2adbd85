/*
 * Drives the wallpaper grid and the wallpaper pager. The grid shows 25 cells, and tapping one
 * opens the detail screen at that 0-based position; image names are 1-based, so pos 2 shows
 * rkwalls3. The detail screen keeps the shown image in the static fields currentPosition and
 * currentImageName, which the swipe test reads. Its buttons set home, lock or both wallpapers
 * through an options dialog, share the image through a MediaStore row, and save a copy under the
 * files directory for WhatsApp. openDetail builds the pager straight from a pos extra, without the
 * grid.
 */
package com.fennenor.radhekrishna.ringtones.rkwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ViewIds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

/** The wallpaper grid and the wallpaper pager. */
@RunWith(RobolectricTestRunner.class)
public class RkWallpaperTest {

    /** FileProvider keeps its roots in a static cache, and every Robolectric test has its own files directory. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // setAccessible is needed because the field is not public; clearing the map makes
        // FileProvider read its roots again.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static RkWallpaper_Detail openDetail(int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RkWallpaper_Detail.class).putExtra("pos", pos);
        return Robolectric.buildActivity(RkWallpaper_Detail.class, intent).setup().get();
    }

    private static void tap(View view, float x, float y) {
        // A down and an up at the same point, 50 ms apart, make a single tap rather than a drag;
        // idling then runs the click work the grid posts.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOnGridCellOpensPagerAtThatPosition() {
        RkWallpaper_List list = Robolectric.buildActivity(RkWallpaper_List.class).setup().get();
        RecyclerView grid = list.findViewById(ViewIds.imagegallery);
        assertEquals(25, grid.getAdapter().getItemCount());
        // With the grid unscrolled, child 3 is the cell at adapter position 3.
        View cell = grid.getChildAt(3);
        tap(grid, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RkWallpaper_Detail.class.getName(), next.getComponent().getClassName());
        RkWallpaper_Detail detail = Robolectric.buildActivity(RkWallpaper_Detail.class, next).setup().get();
        // Position 3 shows rkwalls4.
        assertEquals(3, detail.viewPager.getCurrentItem());
        assertEquals("rkwalls4", RkWallpaper_Detail.currentImageName);

        list.backButton.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void swipeUpdatesCurrentNameAndPosition() {
        RkWallpaper_Detail detail = openDetail(2);
        assertEquals("rkwalls3", RkWallpaper_Detail.currentImageName);
        detail.viewPager.beginFakeDrag();
        // Dragging left by 60% of the pager width moves it one page forward, from 2 to 3, and the
        // page-change handling updates both static fields.
        detail.viewPager.fakeDragBy(-detail.viewPager.getWidth() * 0.6f);
        detail.viewPager.endFakeDrag();
        assertEquals(3, RkWallpaper_Detail.currentPosition);
        assertEquals("rkwalls4", RkWallpaper_Detail.currentImageName);

        detail.backButton.performClick();
        assertTrue(detail.isFinishing());
    }

    private static void chooseOption(RkWallpaper_Detail detail, int optionId) {
        detail.wallpaperButton.performClick();
        // The latest dialog is the options dialog the wallpaper button opened; picking an option
        // must also dismiss it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(optionId).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachSetWallpaperOptionReachesWallpaperManagerWithItsFlag() {
        RkWallpaper_Detail detail = openDetail(0);
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(detail));

        chooseOption(detail, ViewIds.Txt_sethome);
        Bitmap home = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(home);
        // Home sets only FLAG_SYSTEM, lock then sets FLAG_LOCK without replacing the home bitmap,
        // and both replaces each bitmap with a new one.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));

        chooseOption(detail, ViewIds.Txt_setlock);
        Bitmap lock = wallpapers.getBitmap(WallpaperManager.FLAG_LOCK);
        assertNotNull(lock);
        assertSame(home, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));

        chooseOption(detail, ViewIds.Txt_setboth);
        assertNotSame(home, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotSame(lock, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals("Wallpaper Set Successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndSaveGiveTheirIntents() {
        RkWallpaper_Detail detail = openDetail(4);
        Uri mediaUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // The shadow resolver's first insert yields the images URI with id 1. Registering a stream
        // for it captures what the app writes, so the test can see that bytes arrived and that the
        // share points at that row.
        shadowOf(detail.getContentResolver()).registerOutputStream(mediaUri, image);
        detail.shareButton.performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(mediaUri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(image.size() > 0);

        detail.setButton.performClick();
        Intent save = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_ATTACH_DATA, save.getAction());
        // Save sends ACTION_ATTACH_DATA to WhatsApp by package. It points at a copy named after
        // the image (pos 4 gives rkwalls5) in Rkrishnawalls under the files directory, exposed
        // through FileProvider.
        assertEquals("com.whatsapp", save.getPackage());
        Uri uri = save.getData();
        assertEquals(detail.getPackageName() + ".fileProvider", uri.getAuthority());
        File saved = new File(detail.getFilesDir(), "Rkrishnawalls/rkwalls5.jpg");
        assertTrue(saved.length() > 0);
        assertTrue(uri.getPath().endsWith("rkwalls5.jpg"));
    }

    @Test
    public void saveWithoutWhatsAppShowsToast() {
        RkWallpaper_Detail detail = openDetail(0);
        // checkActivities(true) leaves the WhatsApp intent unresolved, so nothing starts and the
        // toast shows.
        shadowOf(detail.getApplication()).checkActivities(true);
        detail.setButton.performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("Whatsapp not installed.", ShadowToast.getTextOfLatestToast());
    }
}
