package wallpaper;

import callbacks.Callback;

/**
 * Holds a single view type value, fixed at construction.
 */
public final class ViewTypeKey implements Callback {
    public final int viewType;

    public ViewTypeKey(int viewType) {
        this.viewType = viewType;
    }
}
