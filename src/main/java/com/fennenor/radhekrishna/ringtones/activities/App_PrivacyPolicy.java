/*
 * Shows the privacy policy page full screen in a WebView, fitted to the screen width with zoom
 * turned off, and adds a back button.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ringtone.LayoutIds;
import app.ringtone.ViewIds;

import app.listeners.NoRedirectWebViewClient;
import app.listeners.BackButtonListener;

public class App_PrivacyPolicy extends AppCompatActivity {
    public WebView webView;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hides the status bar for this page.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutIds.activity_privacypolicy);
        this.backButton = (ImageView) findViewById(ViewIds.btn_back);
        WebView privacyView = (WebView) findViewById(ViewIds.wv_privacy);
        this.webView = privacyView;
        // Overview mode together with the wide viewport scales the page to fit the screen width.
        privacyView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        // Zoom controls are enabled here and disabled again below, so the later false setting is
        // the one that holds.
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.setWebViewClient(new NoRedirectWebViewClient());
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.loadUrl("https://policy.example/privacy-policy");
        // The back button is handled by BackButtonListener with code 7.
        this.backButton.setOnClickListener(new BackButtonListener(this, 7));
    }
}
