package interstitial;

/** Stand-in for AdMob's loaded interstitial. */
public abstract class FullScreenAd extends InterstitialAd {
}
