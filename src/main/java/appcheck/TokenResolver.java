package appcheck;

import platform.PlatformError;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.Tasks;

/** Resolves the cached app check token, or an error result when the cache can't be used. */
public final class TokenResolver implements TaskContinuation {
  public final boolean skipCache;
  public final TokenProvider provider;

  public TokenResolver(TokenProvider provider, boolean skipCache) {
    this.provider = provider;
    this.skipCache = skipCache;
  }

  @Override
  public final Object apply(PendingTask task) {
    Token tokenData;

    // The cache is used only when the caller allows it and the stored token still has over five
    // minutes left.
    boolean canUseCache = !skipCache && provider.isTokenFresh();
    if (canUseCache) {
      tokenData = Token.fromToken(provider.token);
    } else {
      // Otherwise a fixed placeholder token stands in for the cached one, with the error.
      tokenData = new Token("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new PlatformError());
    }
    return Tasks.forResult(tokenData);
  }
}
