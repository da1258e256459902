/*
 * Load target that applies a decoded Bitmap as the device wallpaper. It passes the stored which
 * flag to WallpaperManager.setBitmap and reports success or failure with a short toast.
 */
package wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.zennodor.sigmamalewallpapers.wallpaperActivity;

import java.io.IOException;

import target.LoadTarget;

public class WallpaperSetTarget extends LoadTarget {
    public final wallpaperActivity activity;
    /**
     * WallpaperManager flag choosing the home screen, the lock screen, or both.
     */
    public final int which;

    public WallpaperSetTarget(wallpaperActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
        try {
            // A null crop hint uses the whole bitmap, and true allows the wallpaper to be backed
            // up.
            wallpaperManager.setBitmap(bitmap, null, true, which);
            Toast.makeText(activity.getApplicationContext(), "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // An IOException from setBitmap is reported to the user and its stack trace printed;
            // the current wallpaper is not changed by this method.
            Toast.makeText(activity.getApplicationContext(), "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onCleared(Drawable errorDrawable) {
    }
}
