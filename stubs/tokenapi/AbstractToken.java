package tokenapi;

/** Stand-in for App Check's token type. */
public abstract class AbstractToken {
}
