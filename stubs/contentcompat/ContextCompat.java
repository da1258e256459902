package contentcompat;

/** Stand-in for AndroidX's ContextCompat. */
public final class ContextCompat {
    public static final Object lock = new Object();
}
