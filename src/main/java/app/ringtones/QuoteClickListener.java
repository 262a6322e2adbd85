/*
 * Handles taps on a quote row, reading the quote back from the holder's text views rather than
 * from the QuoteItem. Action 0 builds an intent for the Quotes screen and passes it to the
 * adapter's ad helper, while any other action sends the text straight to a plain-text share.
 */
package app.ringtones;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.actions.RunnableActivity;

import com.fennenor.radhekrishna.ringtones.activities.Quotes;

public final class QuoteClickListener implements View.OnClickListener {

    // 0 opens the quote screen, anything else shares the quote text
    public final int action;
    public final QuoteViewHolder holder;

    public QuoteClickListener(QuoteViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent quoteIntent = new Intent(view.getContext(), Quotes.class);
                Bundle extras = new Bundle();
                // The quote text goes under "shivstatus" and the row number under "gquotes".
                extras.putSerializable("shivstatus", holder.itemTextView.getText().toString());
                extras.putSerializable("gquotes", holder.itemNoView.getText().toString());
                quoteIntent.putExtras(extras);
                // The screen is not started here; the intent is wrapped and handed to the ad
                // helper along with the activity.
                holder.adapter.adManager.showAndRun(holder.adapter.activity, new RunnableActivity(24, this, quoteIntent));
                break;
            default:
                String quote = holder.itemTextView.getText().toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                Context context = holder.adapter.context;
                // A line naming the app and its store listing, built from the running package
                // name, follows the quote.
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote + "\n\nRadhe Krishna Ringtones & Wallpaper Hindi :\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
                shareIntent.setType("text/plain");
                // The adapter's context is the same Activity, so this start needs no new-task
                // flag.
                context.startActivity(shareIntent);
                break;
        }
    }
}
