/*
 * Binds a list of QuoteItem objects to rows inflated from the raw_quotes layout, each wrapped in a
 * QuoteViewHolder that keeps a reference back to this adapter. When a row's buttons are clicked,
 * its listeners reach the adapter's activity, context and ad helper through that reference. Every
 * position reports view type 0, so rows are created through the first branch of
 * onCreateViewHolder.
 */
package app.ringtones;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.ringtone.LayoutIds;


import java.util.ArrayList;
import java.util.List;

public final class QuoteAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final Context context;
    public final AdManager adManager;
    public final List items;

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    public QuoteAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        // The context passed in must be an Activity, or this cast throws ClassCastException; the
        // activity is later handed to the ad helper.
        this.activity = (Activity) context;
        // reading the shared instance makes sure the preferences class is initialised
        // The ad helper is shared by every holder and routes the launch of the quote screen.
        this.adManager = AdManager.getInstance(context);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same raw_quotes layout into the same holder type.
        switch (viewType) {
            case 0:
            default:
                return new QuoteViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(LayoutIds.raw_quotes, parent, false));
            case 1:
                return new QuoteViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(LayoutIds.raw_quotes, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuoteViewHolder quoteViewHolder = (QuoteViewHolder) viewHolder;
        // Every element of items must be a QuoteItem, or this cast fails.
        QuoteItem item = (QuoteItem) this.items.get(position);
        // Concatenating with an empty string turns the Integer into text; a null number would
        // display as "null".
        quoteViewHolder.itemNoView.setText(item.number + "");
        quoteViewHolder.itemTextView.setText(item.text + "");
    }
}
