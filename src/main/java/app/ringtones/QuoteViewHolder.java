/*
 * Caches a quote row's number and text views and attaches two listeners, action 0 on the edit view
 * and action 1 on the share icon. The listeners read these cached views at click time, so whatever
 * is currently displayed is what gets opened or shared.
 */
package app.ringtones;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ViewIds;

public final class QuoteViewHolder extends RecyclerView.ViewHolder {
    public final QuoteAdapter adapter;
    public final TextView itemNoView;
    public final TextView itemTextView;

    public QuoteViewHolder(QuoteAdapter adapter, View v) {
        super(v);
        // The adapter reference gives the listeners its activity, context and ad helper.
        this.adapter = adapter;
        this.itemNoView = v.findViewById(ViewIds.tv_itemno);
        this.itemTextView = v.findViewById(ViewIds.tv_item);
        ((TextView) v.findViewById(ViewIds.tv_edit)).setOnClickListener(new QuoteClickListener(this, 0));
        ((ImageView) v.findViewById(ViewIds.iv_share)).setOnClickListener(new QuoteClickListener(this, 1));
    }
}
