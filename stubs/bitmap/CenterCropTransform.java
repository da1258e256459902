package bitmap;

/** Fills the target, cutting what overflows from the centre. */
public final class CenterCropTransform extends ScaleStrategy {
    @Override
    public float scaleFactor(int width, int height, int targetWidth, int targetHeight) {
        return Math.max(targetWidth / (float) width, targetHeight / (float) height);
    }
}
