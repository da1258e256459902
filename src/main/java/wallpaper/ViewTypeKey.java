package wallpaper;

import callbacks.Callback;

/**
 * The ads' initialization listener; kind tells which screen started it, 0 the main one.
 */
public final class ViewTypeKey implements Callback {
    public final int kind;

    public ViewTypeKey(int kind) {
        this.kind = kind;
    }
}
