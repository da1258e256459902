package bitmap;

import android.graphics.Bitmap;

/** Stand-in for Glide's downsample strategies and transforms: how a picture scales to a target size. */
public abstract class ScaleStrategy {
    public static final ScaleStrategy centerCrop = new CenterCropTransform();
    public static final ScaleStrategy centerInside = new CenterInsideTransform();
    public static final ScaleStrategy fitCenter = new FitCenterTransform();

    public abstract float scaleFactor(int width, int height, int targetWidth, int targetHeight);

    /** Scales the bitmap and keeps the part of it, from the centre, that fits the target. */
    public Bitmap transform(Bitmap bitmap, int targetWidth, int targetHeight) {
        float scale = scaleFactor(bitmap.getWidth(), bitmap.getHeight(), targetWidth, targetHeight);
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createBitmap(scaled, Math.max(0, (width - targetWidth) / 2), Math.max(0, (height - targetHeight) / 2),
                Math.min(width, targetWidth), Math.min(height, targetHeight));
    }
}
