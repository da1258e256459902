package inject;

/** Stand-in for the library's value provider. */
public interface ValueSource {
    Object get();
}
