/*
 * Load target that shows a finished image in an ImageView. onReady casts the resource to Bitmap,
 * so requests using it must decode to Bitmap; clearing leaves the view unchanged.
 */
package wallpaper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import target.LoadTarget;

public class ImageViewTarget extends LoadTarget {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onCleared(Drawable errorDrawable) {
    }
}
