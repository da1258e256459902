package appcheck;

import platform.PlatformError;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.Tasks;

/** Resolves the cached app check token, or an error result when the cache can't be used. */
public final class TokenResolver implements TaskContinuation {
  public final boolean skipCache;
  public final TokenProvider store;

  public TokenResolver(TokenProvider store, boolean skipCache) {
    this.store = store;
    this.skipCache = skipCache;
  }

  @Override
  public final Object apply(PendingTask task) {
    Token tokenData;

    // The cache is used only when the caller allows it and the stored token still has over five
    // minutes left.
    boolean can_use_cache = !skipCache && store.isTokenFresh();
    if (can_use_cache) {
      tokenData = Token.fromToken(store.token);
    } else {
      // Otherwise a fixed placeholder token stands in for the cached one, with the error.
      tokenData = new Token("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new PlatformError());
    }
    return Tasks.forResult(tokenData);
  }
}
