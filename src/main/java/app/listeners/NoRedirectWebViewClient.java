package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoRedirectWebViewClient extends WebViewClient {

    /**
     * Returning false makes the WebView load every link itself rather than handing it to another
     * app.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false; // keep loading within WebView for navigation
    }
}
