package ads;

import callback.Callbacks;

/** Stand-in for AdMob's AdRequest, made from its builder. */
public final class AdRequest {
    public final Callbacks builder;

    public AdRequest(Callbacks builder) {
        this.builder = builder;
    }
}
