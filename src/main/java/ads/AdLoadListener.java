package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** The native-ad loaders' listener: 0 the player's slot, 1 the exit sheet's slot. A failed load only logs. */
public final class AdLoadListener extends AdListener {

    public final int kind;

    public AdLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("AdLoadListener", "Native ad " + kind + " failed to load: " + error.getMessage());
    }
}
