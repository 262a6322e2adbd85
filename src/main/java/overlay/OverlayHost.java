package overlay;

import com.google.android.gms.internal.ads.qt;

/** Hosts an overlay's web view, once there is one. */
public class OverlayHost {
    public qt webView;
}
