/*
 * Plays one bundled tone picked by the launching intent and lets the user set it as a ringtone, an
 * alarm or a contact's ringtone, or share it. onCreate turns the "fnameis" extra into a raw
 * resource id, starts a MediaPlayer on it and shows its length on a seek bar.
 * PlaybackClickListener instances, each given a small action code, call back into this activity.
 * saveRawToFile writes the tone to a file. saveAsRingtone and onActivityResult register such a
 * file with MediaStore. onPause, onBackPressed and onDestroy pause or release the player, and each
 * checks player for null first.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.ads.nativetemplates.TemplateViewSmall;
import com.fennenor.radhekrishna.ringtones.RkRingtonesPreferences;

import ads.AdFlags;
import ads.AdLoadListener;
import ads.AdManager;
import ads.AdManagerListener;

import app.listeners.AudioFocusListener;
import app.listeners.PlaybackClickListener;
import app.listeners.SeekBarListener;

import nativeads.NativeAdLoadedListener;

import permissions.PermissionDenyClickListener;
import permissions.PermissionRequestClickListener;

import app.ringtone.AttrIds;
import app.ringtone.DrawableIds;
import app.ringtone.LayoutIds;
import app.ringtone.StyleIds;
import app.ringtone.ViewIds;

import tasks.DelayedRunner;

import text.StringJoiner;

import touch.SeekBarTouchListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class Activity_Playringtone extends AppCompatActivity implements AdManagerListener {
    /**
     * Created in onCreate from resourceId. Back and onDestroy set it to null after releasing it,
     * so every later use must check for null.
     */
    public MediaPlayer player;
    public SeekBar seekBar;
    public ImageView playButton;
    public LinearLayout ringtoneLayout;
    public LinearLayout alarmLayout;
    public LinearLayout contactLayout;
    public LinearLayout shareLayout;
    public TextView durationText;
    public ImageView backButton;
    public TextView elapsedText;
    public AdManager adManager;
    public String[] permissions;
    public int adStepDone = 0;
    public long lastActionTime = 0L;
    public String contactName;
    public String contactNumber;
    /**
     * Both hold milliseconds; duration also sets the seek bar maximum, so progress and player
     * position share one scale.
     */
    public double currentPosition = 0.0d;
    public double duration = 0.0d;
    public final Handler handler = new Handler();
    public String title = "";
    public String fileName = "";
    public int resourceId = 0;
    /**
     * Starts true and becomes false once onCreate starts playback. onPause sets it back to true
     * when it pauses the player.
     */
    public boolean paused = true;
    /**
     * All five share one listener class, and the int selects the action. They are built once as
     * fields so each view keeps the same instance.
     */
    public final PlaybackClickListener ringtoneClickListener = new PlaybackClickListener(this, 1);
    public final PlaybackClickListener alarmClickListener = new PlaybackClickListener(this, 2);
    public final PlaybackClickListener contactClickListener = new PlaybackClickListener(this, 3);
    public final PlaybackClickListener shareClickListener = new PlaybackClickListener(this, 4);
    /**
     * onActivityResult reads this file without a null check, so it must be set before the contact
     * picker returns.
     */
    public File ringtoneFile;
    public final PlaybackClickListener playClickListener = new PlaybackClickListener(this, 5);
    /**
     * Uses the same "minutes : seconds" form as the duration text, with no zero padding.
     */
    public String elapsedTime = "0 : 0";
    /**
     * Posted on handler by onCreate; onDestroy removes it.
     */
    public final DelayedRunner progressUpdater = new DelayedRunner(this, 21);
    /**
     * Stays null until onCreate runs; onDestroy dereferences it without a check.
     */
    public AudioManager audioManager = null;
    public AudioFocusListener audioFocusListener;

    // Result of the contact picker: copies the tone into MediaStore and sets it as the picked contact's ringtone.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 7 with RESULT_OK is handled. A cancelled pick shows no toast at all.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            Uri data = intent.getData();
            boolean isSet = false;
            Cursor contactCursor = getApplicationContext().getContentResolver().query(data, null, null, null, null);
            if (contactCursor.moveToFirst()) {
                String name = contactCursor.getString(contactCursor.getColumnIndex("display_name"));
                String contactId = contactCursor.getString(contactCursor.getColumnIndex("_id"));
                // Phone rows are only queried when the contact reports exactly 1 for
                // has_phone_number.
                if (Integer.valueOf(contactCursor.getString(contactCursor.getColumnIndex("has_phone_number"))) == 1) {
                    // Each phone number of the contact goes through the whole insert-and-update
                    // block. With two numbers the tone is inserted twice, and isSet keeps only the
                    // second number's result.
                    Cursor phoneCursor = getApplicationContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, StringJoiner.concat("contact_id = ", contactId), null, null);
                    while (phoneCursor.moveToNext()) {
                        String number = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                        this.contactName = name;
                        this.contactNumber = number;
                        ContentResolver contentResolver = getApplicationContext().getContentResolver();
                        ContentValues contentValues = new ContentValues();
                        // The number is looked up again to get the contact's _id and lookup key,
                        // which getLookupUri combines into the row that gets updated.
                        Uri filterUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, this.contactNumber);
                        String[] projection = {"_id", "lookup"};
                        Cursor lookupCursor = getApplicationContext().getContentResolver().query(filterUri, projection, null, null, null);
                        boolean result;
                        // A number with no lookup match sets result to false, as no contact row is
                        // updated for it.
                        if (lookupCursor == null || !lookupCursor.moveToFirst()) {
                            result = false;
                        } else {
                            lookupCursor.moveToFirst();
                            Uri lookupUri = ContactsContract.Contacts.getLookupUri(lookupCursor.getLong(0), lookupCursor.getString(1));
                            contentValues.put("title", this.ringtoneFile.getName());
                            // API 30 and later are given "audio/mpeg"; older releases are given
                            // "audio/mp3".
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                contentValues.put("mime_type", "audio/mpeg");
                            } else {
                                contentValues.put("mime_type", "audio/mp3");
                            }
                            // On API 29 and later the tone is inserted as a new MediaStore row and
                            // its bytes are streamed into it. result turns true only after the
                            // write finishes without an exception.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                Uri audioUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                                result = false;
                                try (OutputStream outputStream = getContentResolver().openOutputStream(audioUri)) {
                                    // The whole file is read into one buffer. Its size comes from
                                    // the file length cast to int.
                                    int length = (int) this.ringtoneFile.length();
                                    byte[] buffer = new byte[length];
                                    try {
                                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(this.ringtoneFile));
                                        bufferedInputStream.read(buffer, 0, length);
                                        bufferedInputStream.close();
                                        outputStream.write(buffer);
                                        outputStream.close();
                                        outputStream.flush();
                                        result = true;
                                    } catch (IOException e) {
                                    }
                                } catch (Exception e) {
                                    result = false;
                                }
                                // The same ContentValues now also carries custom_ringtone, and all
                                // of it is written to the contact row.
                                if (result) {
                                    if (audioUri != null) {
                                        String uri = audioUri.toString();
                                        contentValues.put("custom_ringtone", uri);
                                        Log.e("Uri String for " + ContactsContract.Contacts.CONTENT_URI, uri);
                                        contentResolver.update(lookupUri, contentValues, null, null);
                                    }
                                    lookupCursor.close();
                                }
                            } else {
                                // Any earlier MediaStore row for this path is deleted first, so
                                // the insert that follows leaves one row for the file.
                                contentResolver.delete(MediaStore.Audio.Media.getContentUriForPath(this.ringtoneFile.getAbsolutePath()), "_data=?", new String[]{this.ringtoneFile.getAbsolutePath()});
                                contentValues.put("_data", this.ringtoneFile.getAbsolutePath());
                                contentValues.put("is_ringtone", Boolean.TRUE);
                                Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(this.ringtoneFile.getAbsolutePath());
                                Uri audioUri = contentResolver.insert(contentUriForPath, contentValues);
                                if (audioUri != null) {
                                    String uri = audioUri.toString();
                                    contentValues.put("custom_ringtone", uri);
                                    Log.e("Uri String for " + ContactsContract.Contacts.CONTENT_URI, uri);
                                    contentResolver.update(lookupUri, contentValues, null, null);
                                    Toast.makeText(getApplicationContext(), " Ringtone Set to" + this.contactName, Toast.LENGTH_LONG).show();
                                }
                                lookupCursor.close();
                                // On this branch result is true whether or not the insert returned
                                // a URI.
                                result = true;
                            }
                        }
                        if (lookupCursor != null) {
                            lookupCursor.close();
                        }
                        isSet = result;
                    }
                    phoneCursor.close();
                }
            }
            contactCursor.close();
            // isSet holds the result for the last number handled. A contact without phone numbers
            // leaves it false, so the failure toast shows.
            if (isSet) {
                Toast.makeText(getApplicationContext(), " Ringtone Set to " + this.contactName, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Failed - Check your SDCard", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Stopping, releasing and nulling the player here means onPause, which runs as the
        // activity finishes, and onDestroy both skip it.
        MediaPlayer player = this.player;
        if (player != null) {
            player.stop();
            this.player.release();
            this.player = null;
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_playing_flutes);
        // Shares the AdManager singleton and gives it the template view that the native ad below
        // fills.
        this.adManager = AdManager.getInstance(this);
        this.adManager.templateView = (TemplateViewSmall) findViewById(ViewIds.my_template);
        AdManager manager = this.adManager;
        TemplateViewSmall templateView = manager.templateView;
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");
        // The loaded native ad goes to NativeAdLoadedListener together with the manager and the
        // template view.
        builder.forNativeAd(new NativeAdLoadedListener(manager, templateView, this, 11, false));
        builder.withAdListener(new AdLoadListener(0));
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = builder.build();
        // The request configuration, with its test device list, is set before loadAd so that it
        // applies to this request.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
        AdFlags.enabled = true;
        this.backButton = (ImageView) findViewById(ViewIds.back);
        RkRingtonesPreferences rkapp = (RkRingtonesPreferences) getApplicationContext();
        Intent intent = getIntent();
        // The extras "title", "fnameis" and "fileno" must all be present, because getExtras() is
        // dereferenced directly.
        this.title = intent.getExtras().getString("title");
        this.fileName = intent.getExtras().getString("fnameis");
        // The parsed number is discarded, but a missing or non-numeric "fileno" still throws
        // NumberFormatException.
        Integer.parseInt(intent.getExtras().getString("fileno"));
        getResources().getStringArray(AttrIds.rkringslist);
        // "fnameis" must name an existing raw resource. Otherwise getIdentifier returns 0,
        // MediaPlayer.create returns null and getDuration below throws.
        int identifier = getResources().getIdentifier(StringJoiner.appendAll(new StringBuilder(), this.fileName, ""), "raw", getPackageName());
        this.resourceId = identifier;
        this.player = MediaPlayer.create(this, identifier);
        this.audioManager = (AudioManager) getSystemService("audio");
        this.playButton = (ImageView) findViewById(ViewIds.ivb_play);
        TextView textView = (TextView) findViewById(ViewIds.audio_name);
        textView.setText(this.title);
        this.durationText = (TextView) findViewById(ViewIds.txttime);
        this.ringtoneLayout = (LinearLayout) findViewById(ViewIds.ringtone);
        this.alarmLayout = (LinearLayout) findViewById(ViewIds.alarm);
        this.contactLayout = (LinearLayout) findViewById(ViewIds.contact);
        this.shareLayout = (LinearLayout) findViewById(ViewIds.rshare);
        this.elapsedText = (TextView) findViewById(ViewIds.txttimelapse);
        this.duration = this.player.getDuration();
        // Minutes come first, then the seconds left over. For example, 95000 ms gives 1 minute and
        // 95 − 60 = 35 seconds, shown as "1 : 35", and 65000 ms shows as "1 : 5".
        this.durationText.setText(String.format("%d : %d", Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) this.duration)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) this.duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) this.duration)))));
        SeekBar bar = (SeekBar) findViewById(ViewIds.seekBarAudio);
        this.seekBar = bar;
        bar.setMax((int) this.duration);
        this.seekBar.setPadding(0, 0, 0, 0);
        this.seekBar.setOnTouchListener(new SeekBarTouchListener(this, 1));
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        this.playButton.setOnClickListener(this.playClickListener);
        // A player from MediaPlayer.create is already prepared, so prepare() throws
        // IllegalStateException. The empty catch lets start() run anyway.
        try {
            this.player.prepare();
        } catch (Exception e) {
        }
        this.player.start();
        this.currentPosition = this.player.getCurrentPosition();
        this.seekBar.setProgress((int) this.currentPosition);
        // The first progress update runs 100 ms after playback starts.
        this.handler.postDelayed(this.progressUpdater, 100L);
        // While the tone plays the button shows the pause icon, and paused is kept in step with
        // it.
        this.playButton.setImageDrawable(getResources().getDrawable(DrawableIds.round_pause_24));
        this.paused = false;
        this.backButton.setOnClickListener(new PlaybackClickListener(this, 0));
        this.ringtoneLayout.setOnClickListener(this.ringtoneClickListener);
        this.alarmLayout.setOnClickListener(this.alarmClickListener);
        this.contactLayout.setOnClickListener(this.contactClickListener);
        this.shareLayout.setOnClickListener(this.shareClickListener);
        // Focus is requested for the music stream with full gain. The listener gets this activity
        // both as context and as owner.
        AudioFocusListener focusListener = new AudioFocusListener(this, this);
        this.audioFocusListener = focusListener;
        this.audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // API 33 and later use READ_MEDIA_AUDIO in place of the two storage permissions. The
        // listeners check the array before saving or sharing a file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.permissions = new String[]{"android.permission.READ_MEDIA_AUDIO"};
        } else {
            this.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
    }

    @Override
    public final void onDestroy() {
        // Tears down the shared AdManager, the player, its progress updates and the audio focus
        // before the activity is destroyed.
        AdManager.getInstance(this).destroy();
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        // Removing pending callbacks keeps progressUpdater from running after the player has been
        // released.
        this.handler.removeCallbacks(this.progressUpdater);
        this.audioManager.abandonAudioFocus(this.audioFocusListener);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        MediaPlayer player = this.player;
        if (player != null) {
            player.pause();
            // Keeps the icon and paused in line with the paused player. This is skipped after
            // back has released the player.
            this.playButton.setImageDrawable(getResources().getDrawable(DrawableIds.round_play_arrow_select_24));
            this.paused = true;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. An empty grantResults array, as given when the request
        // is interrupted, is ignored.
        if (requestCode == 100 && grantResults.length > 0) {
            ArrayList deniedPermissions = new ArrayList();
            // grantResults is indexed in parallel with permissions to collect the denied names.
            for (int index = 0; index < permissions.length; index++) {
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    deniedPermissions.add(permissions[index]);
                }
            }
            if (!deniedPermissions.isEmpty()) {
                // At most one dialog opens: the first denied permission whose rationale should be
                // shown triggers it and returns. If that is false for every denied permission,
                // nothing is shown.
                Iterator iterator = deniedPermissions.iterator();
                while (iterator.hasNext()) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, (String) iterator.next())) {
                        // OK passes the denied list to the request listener; Cancel goes to the
                        // deny listener with code 4.
                        PermissionRequestClickListener requestListener = new PermissionRequestClickListener(this, deniedPermissions, 1);
                        PermissionDenyClickListener denyListener = new PermissionDenyClickListener(this, 4);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, StyleIds.PermissionTheme);
                        dialogBuilder.setMessage("Some permissions are not granted. Application may not work as expected. Do you want to grant them?");
                        dialogBuilder.setPositiveButton("OK", requestListener);
                        dialogBuilder.setNegativeButton("Cancel", denyListener);
                        dialogBuilder.show();
                        return;
                    }
                }
            }
        }
    }

    // Copies a raw resource into the app's "sounds" folder and returns the new file.
    public final File saveRawToFile(int resId) {
        // The whole resource is read into one buffer sized by available(). If reading fails, data
        // keeps whatever was read into the buffer.
        InputStream rawStream = getApplicationContext().getResources().openRawResource(resId);
        byte[] data = null;
        String dirPath = getExternalFilesDir(null).getAbsolutePath() + "/sounds/";
        try {
            byte[] buffer = new byte[rawStream.available()];
            try {
                rawStream.read(buffer);
                rawStream.close();
                data = buffer;
            } catch (IOException e) {
                data = buffer;
            }
        } catch (IOException e) {
        }
        // The name ends in the current time in milliseconds plus ".mp3", so each call makes a new
        // file unless two calls fall in the same millisecond.
        String outputName = StringJoiner.concat("mRkRings_" + Calendar.getInstance().getTimeInMillis(), ".mp3");
        // The "sounds" folder under the app's external files directory is created the first time
        // it is needed.
        if (!new File(dirPath).exists()) {
            new File(dirPath).mkdirs();
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(dirPath + outputName);
            try {
                fileOutputStream.write(data);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
            }
        } catch (FileNotFoundException e) {
        }
        getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + dirPath + outputName)));
        // The File returned points at the target path even if writing failed.
        return new File(dirPath, outputName);
    }

    // Adds the file to MediaStore and makes it the default sound for the given RingtoneManager type.
    public static boolean saveAsRingtone(Activity_Playringtone activity, File file, int type) {
        // type is a RingtoneManager type: 1 (TYPE_RINGTONE) adds is_ringtone and 4 (TYPE_ALARM)
        // adds is_alarm. Any other type, such as 2 for notifications, gets neither flag.
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", file.getName());
        contentValues.put("_display_name", file.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            contentValues.put("mime_type", "audio/mpeg");
        } else {
            contentValues.put("mime_type", "audio/mp3");
        }
        contentValues.put("is_music", Boolean.TRUE);
        if (1 == type) {
            contentValues.put("is_ringtone", Boolean.TRUE);
        } else if (4 == type) {
            contentValues.put("is_alarm", Boolean.TRUE);
        }
        // On API 29 and later the bytes are copied into a new MediaStore row, and the method
        // returns false on any I/O failure. The default URI is only changed after the copy
        // succeeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri audioUri = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
            try (OutputStream outputStream = activity.getContentResolver().openOutputStream(audioUri)) {
                int length = (int) file.length();
                byte[] buffer = new byte[length];
                try {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                    bufferedInputStream.read(buffer, 0, length);
                    bufferedInputStream.close();
                    outputStream.write(buffer);
                    outputStream.close();
                    outputStream.flush();
                } catch (IOException e) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
            RingtoneManager.setActualDefaultRingtoneUri(activity, type, audioUri);
        } else {
            // Before API 29 the row points at the file through _data. The old row for the path is
            // deleted before insert, and the new URI becomes the default.
            contentValues.put("_data", file.getAbsolutePath());
            Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            activity.getContentResolver().delete(contentUriForPath, "_data=?", new String[]{file.getAbsolutePath()});
            Uri audioUri = activity.getContentResolver().insert(contentUriForPath, contentValues);
            RingtoneManager.setActualDefaultRingtoneUri(activity, type, audioUri);
            ContentResolver contentResolver = activity.getContentResolver();
            // After the default is set, the same values are inserted again through a newly built
            // path URI. requireNonNull makes a null URI throw.
            Uri reinsertUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            Objects.requireNonNull(reinsertUri);
            contentResolver.insert(reinsertUri, contentValues);
        }
        // On the older branch true is returned whatever the inserts returned.
        return true;
    }
}
