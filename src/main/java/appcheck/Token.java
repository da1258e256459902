package appcheck;

import checks.Checks;

import tokenapi.AbstractToken;

/**
 * Wraps one non-empty token string; fromToken copies the string out of a DefaultToken.
 */
public final class Token {
  public final String token;

  public Token(String token) {
    Checks.requireNonEmpty(token);
    this.token = token;
  }

  public static Token fromToken(AbstractToken tokenClass) {
    Checks.requireNonNull(tokenClass);
    // Any AbstractToken other than a DefaultToken fails this cast with ClassCastException.
    return new Token(((DefaultToken) tokenClass).token);
  }
}
