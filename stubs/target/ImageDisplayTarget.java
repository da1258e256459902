package target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Stand-in for Glide's image view targets: kind 0 takes a Bitmap, kind 1 a Drawable. */
public final class ImageDisplayTarget extends LoadTarget {
    public final ImageView view;
    public final int kind;

    public ImageDisplayTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onReady(Object resource) {
        if (kind == 0) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            // Only sets the drawable; Glide's ImageViewTarget also starts it when it is
            // Animatable.
            view.setImageDrawable((Drawable) resource);
        }
    }

    @Override
    public void onCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
