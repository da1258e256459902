package checks;

/** Stand-in for the library's argument checks. */
public final class Checks {
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void requireNonEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
