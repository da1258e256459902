package interop;

/** Stand-in for App Check's interop interface. */
public interface TokenAccess {
}
