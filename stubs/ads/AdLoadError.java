package ads;

/** Stand-in for AdMob's load error. */
public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
