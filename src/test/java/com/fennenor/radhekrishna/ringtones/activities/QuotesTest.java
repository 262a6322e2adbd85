/*
 * Exercises the single-quote screen, which is opened with the extras shivstatus and gquotes, a
 * 1-based quote number given as a string. The tests cover paging, zooming, and cycling the image,
 * background, font and text color. They also cover switching the card's aspect ratio, cropping
 * white borders off a bitmap, and sharing or setting the card. open builds a fresh, fully set-up
 * activity for each case. The small helpers read back the shown text, the resource a drawable was
 * created from, and the typeface's font family, so each case can assert on what is on screen.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import app.ringtone.DrawableIds;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    /** FileProvider keeps its roots in a static cache, and every Robolectric test has its own files directory. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // setAccessible is needed because the field is not public; once the map is cleared, the
        // next URI request reads the roots again from this test's directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static Quotes open(int n) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Quotes.class)
                .putExtra("shivstatus", "quote").putExtra("gquotes", String.valueOf(n));
        return Robolectric.buildActivity(Quotes.class, intent).setup().get();
    }

    private static String text(Quotes q) {
        return q.quoteTextView.getText().toString();
    }

    private static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    private static String font(Quotes q) {
        return shadowOf(q.quoteTextView.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void showsQuoteNAndPagesOneQuoteAtATimeWithinBothEnds() {
        Quotes q = open(1);
        String[] all = q.statusTexts;
        assertEquals(all[0], text(q));
        // Prev on the first quote and next on the last leave the text unchanged, so paging stops
        // at both ends instead of wrapping.
        q.llPrevNext.performClick();
        assertEquals(all[0], text(q));
        q.llNextNext.performClick();
        assertEquals(all[1], text(q));

        q = open(all.length);
        assertEquals(all[all.length - 1], text(q));
        q.llNextNext.performClick();
        assertEquals(all[all.length - 1], text(q));
        q.llPrevNext.performClick();
        assertEquals(all[all.length - 2], text(q));
    }

    @Test
    public void zoomStopsAtItsBounds() {
        Quotes q = open(1);
        // Sixty clicks go well past the limit, so the clamp is what gets checked: the image width
        // stops at 700 and the text size at 100 up to 102.
        for (int i = 0; i < 60; i++) q.ivZoomIn.performClick();
        assertEquals(700, q.ivShiva.getLayoutParams().width);
        float big = q.quoteTextView.getTextSize();
        assertTrue(big >= 100f && big < 102f);
        for (int i = 0; i < 60; i++) q.ivZoomOut.performClick();
        // At the lower limit the image is 250 wide and the text size lies above 11 and at most 14.
        assertEquals(250, q.ivShiva.getLayoutParams().width);
        float small = q.quoteTextView.getTextSize();
        assertTrue(small <= 14f && small > 11f);
    }

    @Test
    public void eachCycleWraps() {
        Quotes q = open(1);
        q.ivSmallImage.performClick();
        // One click moves from rks1 to rks2 and four more, five in all, come back to rks1, so the
        // image cycle has five entries.
        assertEquals(DrawableIds.rks2, resId(q.ivShiva.getDrawable()));
        for (int i = 0; i < 4; i++) q.ivSmallImage.performClick();
        assertEquals(DrawableIds.rks1, resId(q.ivShiva.getDrawable()));

        // Twenty-five clicks land on rkwalls25 and one more wraps to rkwalls1.
        for (int i = 0; i < 25; i++) q.ivFullImage.performClick();
        assertEquals(DrawableIds.rkwalls25, resId(q.fullImageLayout.getBackground()));
        q.ivFullImage.performClick();
        assertEquals(DrawableIds.rkwalls1, resId(q.fullImageLayout.getBackground()));

        q.fontsButton.performClick();
        // One click gives devnfont; two more land on boldradkalam.
        assertEquals("fonts/devnfont.ttf", font(q));
        q.fontsButton.performClick();
        q.fontsButton.performClick();
        assertEquals("fonts/boldradkalam.ttf", font(q));

        q.colorsButton.performClick();
        int first = q.quoteTextView.getCurrentTextColor();
        // The loop counts clicks until the first color comes back, capped at 20 so a cycle that
        // never returns cannot loop forever. A one-color cycle would stop at clicks == 2 and fail
        // the check.
        int clicks = 1;
        do {
            q.colorsButton.performClick();
            clicks++;
        } while (q.quoteTextView.getCurrentTextColor() != first && clicks < 20);
        assertTrue(clicks > 2 && clicks < 20);
    }

    @Test
    public void ratioToggleChangesTheConstraintAndTheButtonText() {
        Quotes q = open(1);
        // The toggle flips the ratio layout between 1:1 and H,9:16, and the button text names the
        // mode the next click switches to.
        q.squareVertButton.performClick();
        assertEquals("1:1", ((ConstraintLayout.LayoutParams) q.ratioLayout.getLayoutParams()).dimensionRatio);
        assertEquals("Vertical", q.squareVertButton.getText().toString());
        q.squareVertButton.performClick();
        assertEquals("H,9:16", ((ConstraintLayout.LayoutParams) q.ratioLayout.getLayoutParams()).dimensionRatio);
        assertEquals("Square", q.squareVertButton.getText().toString());
    }

    @Test
    public void cropWhiteBordersKeepsEveryNonWhitePixel() {
        // This is a 10×8 white bitmap with a red block at x 2–6, y 1–4 and a lone blue pixel at
        // (0, 5). The non-white box spans x 0–6 and y 1–5, so the crop is 7 by 5. Red original (6,
        // 4) lands at (6, 3), blue lands at (0, 4), and (0, 0), which was (0, 1), stays white.
        Bitmap b = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int y = 1; y <= 4; y++) for (int x = 2; x <= 6; x++) b.setPixel(x, y, Color.RED);
        b.setPixel(0, 5, Color.BLUE);
        Bitmap c = Quotes.cropWhiteBorders(b);
        assertEquals(7, c.getWidth());
        assertEquals(5, c.getHeight());
        assertEquals(Color.RED, c.getPixel(6, 3));
        assertEquals(Color.BLUE, c.getPixel(0, 4));
        assertEquals(Color.WHITE, c.getPixel(0, 0));
    }

    @Test
    public void shareImageGivesAChooserWithAContentUri() {
        Quotes q = open(1);
        q.ivShareImg.performClick();
        Intent chooser = shadowOf(q).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The card goes out as a content URI under the app's FileProvider authority, not as a file
        // path.
        assertEquals(q.getPackageName() + ".fileProvider", uri.getAuthority());

        // A media store that gives no row still leaves the card shared.
        ShadowContentResolver.registerProviderInternal("media", new DeviceProvider() {
            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }
        });
        q.ivShareImg.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(q).getNextStartedActivity().getAction());
    }

    @Test
    public void setDpWithoutWhatsAppShowsTheToast() {
        Quotes q = open(1);
        // With checkActivities(true), startActivity fails for an intent that no activity resolves,
        // as when WhatsApp is absent, and the screen falls back to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        q.ivSetDp.performClick();
        assertEquals("Whatsapp not installed.", ShadowToast.getTextOfLatestToast());
    }
}
