package bitmap;

/** Fits inside the target, never enlarging. */
public final class CenterInsideTransform extends ScaleStrategy {
    @Override
    public float scaleFactor(int width, int height, int targetWidth, int targetHeight) {
        return Math.min(1f, Math.min(targetWidth / (float) width, targetHeight / (float) height));
    }
}
