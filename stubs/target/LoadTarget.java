package target;

import android.graphics.drawable.Drawable;

/** Stand-in for Glide's target: what receives a loaded image. */
public abstract class LoadTarget {
    public abstract void onReady(Object resource);

    public abstract void onCleared(Drawable placeholder);
}
