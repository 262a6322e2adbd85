/*
 * Lists every quote from the rkstatus string array in a vertical RecyclerView, numbered from 1,
 * and loads a banner ad on the screen. Each QuoteItem pairs its number with the text at that
 * number minus one, and QuoteAdapter binds the list. The AdManager is released when the activity
 * is destroyed.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.AttrIds;
import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import app.ringtones.QuoteAdapter;
import app.ringtones.QuoteItem;
import app.listeners.BackButtonListener;

import ads.AdFlags;
import ads.AdManager;

import java.util.ArrayList;

public class Quotes_List extends AppCompatActivity {
    public RecyclerView recyclerView;
    public String[] statusTexts;
    public final ArrayList<QuoteItem> quoteItems = new ArrayList<>();
    public AdManager adManager;
    public FrameLayout bannerContainer;
    public FrameLayout adViewContainer;

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.rkquote_list_viewpager);
        this.adManager = AdManager.getInstance(this);
        this.adViewContainer = (FrameLayout) findViewById(ViewIds.adviewcontainer);
        FrameLayout bannerLayout = (FrameLayout) findViewById(ViewIds.frm_lybnr);
        this.bannerContainer = bannerLayout;
        // Passes the two containers looked up just above.
        this.adManager.loadBanner(this.adViewContainer, bannerLayout, this);
        // Sets the shared static ad flag that Quotes clears.
        AdFlags.showAds = true;
        ((ImageView) findViewById(ViewIds.back)).setOnClickListener(new BackButtonListener(this, 8));
        this.recyclerView = (RecyclerView) findViewById(ViewIds.recycler_view);
        this.statusTexts = getResources().getStringArray(AttrIds.rkstatus);
        // Tells RecyclerView that changes to the adapter's content do not change the view's own
        // size, so it can skip re-measuring itself.
        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // Item n holds statusTexts[n - 1], so three strings give items numbered 1, 2 and 3. An
        // empty array gives an empty list.
        for (int i = 0; i < this.statusTexts.length; i++) {
            this.quoteItems.add(new QuoteItem(Integer.valueOf(i + 1), this.statusTexts[i]));
        }
        QuoteAdapter quoteAdapter = new QuoteAdapter(this, this.quoteItems);
        this.recyclerView.setAdapter(quoteAdapter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Here the AdManager is destroyed after the superclass teardown, the reverse of the order
        // in Quotes.
        this.adManager.destroy();
    }
}
