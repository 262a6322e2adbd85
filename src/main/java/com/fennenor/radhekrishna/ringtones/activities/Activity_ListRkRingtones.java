/*
 * Lists the ringtone names from the rkringslist string array and previews them through
 * RingtoneAdapter, which is filled field by field and given one MediaPlayer. The activity owns
 * that player's lifecycle. It pauses and restarts the player with the screen, and on leaving it
 * stops it, releases it and sets it to null, so the null checks in later callbacks skip a released
 * player. A banner is loaded into the ad containers on creation.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.AttrIds;
import app.ringtone.LayoutIds;
import app.ringtone.NamedItem;
import app.ringtone.ViewIds;

import app.ringtones.RingtoneAdapter;
import app.listeners.BackButtonListener;

import ads.AdFlags;
import ads.AdManager;

import java.util.ArrayList;
import java.util.List;

public class Activity_ListRkRingtones extends AppCompatActivity {
    public RecyclerView ringtoneList;
    public String[] ringtoneNames;
    public AdManager adManager;
    public FrameLayout adContainer,bannerContainer;
    public ImageView backButton;
    public RingtoneAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ringtones_list);
        adManager = AdManager.getInstance(this);

        adContainer= (FrameLayout) findViewById(ViewIds.adviewcontainer);
        bannerContainer=(FrameLayout)findViewById(ViewIds.frm_lybnr);
        adManager.loadBanner(adContainer,bannerContainer,this);
        // Activity_Firstpage clears this same flag.
        AdFlags.adsBlocked = true;

        backButton = (ImageView)findViewById(ViewIds.back);
        ringtoneList= (RecyclerView) findViewById(ViewIds.rv_rkringtones);
        ringtoneNames = getResources().getStringArray(AttrIds.rkringslist);

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        ringtoneList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ringtoneList.setLayoutManager(layoutManager);
        String[] names = ringtoneNames;
        List<NamedItem> items = new ArrayList<>();
        int index = 0;
        int length = names.length;
        // Builds one item per name, whose value is rkringtones_ plus its 1-based position.
        // Example: names A, B and C get the values rkringtones_1, rkringtones_2 and rkringtones_3.
        while (index < length) {
            NamedItem item = new NamedItem();
            int number = index + 1;
            String fileName = "rkringtones_" + number;
            item.name = names[index];
            item.value = fileName;
            items.add(item);
            // number is already index + 1, so it also serves as the next index.
            index = number;
        }
        adapter = new RingtoneAdapter();
        // -1 means no row is playing; onPause and onResume test for it.
        adapter.playingPosition = -1;
        adapter.context = this;
        adapter.items = items;
        adapter.activity = this;
        // One player is shared by all rows, and this activity releases it.
        adapter.mediaPlayer = new MediaPlayer();
        adapter.adManager = AdManager.getInstance(this);
        ringtoneList.setAdapter(adapter);

        // Code 6 is passed to BackButtonListener along with this activity.
        backButton.setOnClickListener(new BackButtonListener(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Stops and releases the player, then sets the field to null so that onPause, onResume
            // and onDestroy skip it.
            if (adapter.mediaPlayer != null) {
                adapter.mediaPlayer.stop();
                adapter.mediaPlayer.release();
                adapter.mediaPlayer = null;
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // The back press repeats the home action's teardown, since either one can end the screen.
        if (adapter.mediaPlayer != null) {
            adapter.mediaPlayer.stop();
            adapter.mediaPlayer.release();
            adapter.mediaPlayer = null;
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        // Pauses a playing preview while the screen is hidden. onResume restarts the same player.
        super.onPause();
        // The player is paused only when a row is marked as playing; at position -1 it is left
        // alone.
        if (adapter.mediaPlayer != null && adapter.playingPosition != -1) {
            adapter.mediaPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        if (adapter.mediaPlayer != null && adapter.playingPosition != -1) {
            adapter.mediaPlayer.start();
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // The ad manager is destroyed and the preview player released before the activity is torn
        // down.
        adManager.destroy();
        // This is skipped when a back path has already released the player and set it to null.
        if (adapter.mediaPlayer != null) {
            adapter.mediaPlayer.release();
            adapter.mediaPlayer = null;
        }
        super.onDestroy();
    }
}
