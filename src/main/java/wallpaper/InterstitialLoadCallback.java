/*
 * Keeps the activity's interstitialAd field in step with ad loading: a successful load stores the
 * FullScreenAd, and a failed load sets it back to null, which WallpaperActionListener checks
 * before showing.
 */
package wallpaper;

import ads.AdLoadError;

import com.zennodor.sigmamalewallpapers.wallpaperActivity;

import interstitial.AdLoadHandler;
import interstitial.FullScreenAd;

public final class InterstitialLoadCallback extends AdLoadHandler {
    public final wallpaperActivity activity;

    public InterstitialLoadCallback(wallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(AdLoadError adError) {
        activity.interstitialAd = null;

    }

    @Override
    public final void onLoaded(Object obj) {
        FullScreenAd interstitialAd = (FullScreenAd) obj;
        activity.interstitialAd = interstitialAd;
    }
}
