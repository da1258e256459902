package platform;

/** Stand-in for the platform's exception type. */
public final class PlatformError extends Exception {
}
