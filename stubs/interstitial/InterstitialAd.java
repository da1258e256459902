package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadError;
import ads.AdRequest;

/** Stand-in for AdMob's interstitial: no ad service is here, so every load fails. */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadHandler handler) {
        handler.onLoadFailed(new AdLoadError("No ad service"));
    }

    public abstract void show(Activity activity);
}
