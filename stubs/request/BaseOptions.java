package request;

import bitmap.ScaleStrategy;

/** Stand-in for Glide's request options. fields holds the set option bits; 2048 is a transform. */
public class BaseOptions implements Cloneable {
    public int fields;
    /** Whether a transform may be set. */
    public boolean isTransformationAllowed = true;
    public boolean scaleOnly;
    public ScaleStrategy transform;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** Sets the transform to apply after the decode. */
    public BaseOptions optionalTransform(ScaleStrategy strategy, ScaleStrategy transform) {
        // The strategy argument is ignored; Glide also sets it as the downsample strategy.
        this.transform = transform;
        fields |= 2048;
        return this;
    }

    @Override
    public BaseOptions clone() {
        try {
            return (BaseOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
