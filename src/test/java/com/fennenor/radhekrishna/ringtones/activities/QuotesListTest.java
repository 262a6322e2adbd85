/*
 * Drives the quotes list screen and checks its first row: the row shows number 1 and the first
 * entry of the activity's statusTexts. Tapping the row's edit control opens the Quotes screen with
 * that number and text as extras, and tapping share sends the text. openList builds the activity
 * and idles the main looper before each test, so row 0 is bound before either test uses it.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ringtone.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuotesListTest {
    private Quotes_List list;
    private View row;

    @Before
    public void openList() {
        list = Robolectric.buildActivity(Quotes_List.class).setup().get();
        // Idling lets the RecyclerView lay out and bind; before that,
        // findViewHolderForAdapterPosition(0) can return null.
        shadowOf(Looper.getMainLooper()).idle();
        row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void firstRowIsNumberOneAndOpensThatQuoteAfterTheAdStep() {
        assertEquals("1", ((TextView) row.findViewById(ViewIds.tv_itemno)).getText().toString());
        assertEquals(list.statusTexts[0], ((TextView) row.findViewById(ViewIds.tv_item)).getText().toString());
        row.findViewById(ViewIds.tv_edit).performClick();
        // The click passes through an ad step first, and idling runs its posted work so the Quotes
        // intent has started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Quotes.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("gquotes"));
        assertEquals(list.statusTexts[0], open.getStringExtra("shivstatus"));
    }

    @Test
    public void shareSendsTheQuoteText() {
        row.findViewById(ViewIds.iv_share).performClick();
        Intent send = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the prefix is pinned: the shared text starts with the quote and a blank line, and
        // whatever follows is not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(list.statusTexts[0] + "\n\n"));
    }
}
