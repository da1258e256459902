package bitmap;

/** Fits inside the target, enlarging or shrinking. */
public final class FitCenterTransform extends ScaleStrategy {
    @Override
    public float scaleFactor(int width, int height, int targetWidth, int targetHeight) {
        return Math.min(targetWidth / (float) width, targetHeight / (float) height);
    }
}
