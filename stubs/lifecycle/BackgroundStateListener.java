package lifecycle;

/** Stand-in for Play services' background state listener. */
public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean isInBackground);
}
