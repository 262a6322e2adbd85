package app.ringtones;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.actions.RunnableActivity;

import com.fennenor.radhekrishna.ringtones.activities.Quotes;

/**
 * Each instance handles one of the two buttons on a quote row. The quote text is always taken from
 * the row's views, not from the item list.
 */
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
                Intent shqu = new Intent(view.getContext(), Quotes.class);
                Bundle bundleinfo = new Bundle();
                QuoteViewHolder holder0 = this.holder;
                // The quote text and its number are sent as strings under these keys.
                bundleinfo.putSerializable("shivstatus", holder0.itemTextView.getText().toString());
                bundleinfo.putSerializable("gquotes", holder0.itemNoView.getText().toString());
                shqu.putExtras(bundleinfo);
                holder0.adapter.helper.showAndRun(holder0.adapter.activity, new RunnableActivity(24, this, shqu));
                break;
            default:
                QuoteViewHolder holder1 = this.holder;
                String quote = holder1.itemTextView.getText().toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                Context context = holder1.adapter.context;
                // The store link is built from the running package name, so it matches the
                // installed app.
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote + "\n\nRadhe Krishna Ringtones & Wallpaper Hindi :\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
                shareIntent.setType("text/plain");
                // This context was cast to an Activity in the adapter constructor, so the share
                // chooser starts without a new-task flag.
                context.startActivity(shareIntent);
                break;
        }
    }
}
