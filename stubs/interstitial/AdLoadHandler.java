package interstitial;

import ads.AdLoadError;

/** Stand-in for AdMob's interstitial load callback. */
public abstract class AdLoadHandler {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdLoadError error);
}
