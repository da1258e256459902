/*
 * Immutable token record whose end is receivedAtMillis plus expiresInMillis; a token received at
 * 1000 with 3600000 to run lasts until 3601000.
 */
package appcheck;

import tokenapi.AbstractToken;

/** A token string, with when it was received and how long it lasts from then. */
public final class DefaultToken extends AbstractToken {
    public final String token;
    public final long receivedAtMillis;
    public final long expiresInMillis;

    public DefaultToken(String token, long receivedAtMillis, long expiresInMillis) {
        this.token = token;
        this.receivedAtMillis = receivedAtMillis;
        this.expiresInMillis = expiresInMillis;
    }
}
