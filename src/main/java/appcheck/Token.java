package appcheck;

import checks.Checks;

import tokenapi.AbstractToken;

/**
 * Wraps one non-empty token string and the error, if any, that kept a real token from being
 * used; fromToken copies the string out of a DefaultToken.
 */
public final class Token {
  public final String token;
  public final Exception error;

  public Token(String token) {
    this(token, null);
  }

  public Token(String token, Exception error) {
    Checks.requireNonEmpty(token);
    this.token = token;
    this.error = error;
  }

  public static Token fromToken(AbstractToken token) {
    Checks.requireNonNull(token);
    // Any AbstractToken other than a DefaultToken fails this cast with ClassCastException.
    return new Token(((DefaultToken) token).token);
  }
}
