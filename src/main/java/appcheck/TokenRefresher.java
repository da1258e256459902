/*
 * Holds the provider, the scheduler and the future of the currently scheduled refresh.
 * ForegroundListener calls cancelRefresh when the app moves to the background.
 */
package appcheck;

import checks.Checks;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class TokenRefresher {
  public final TokenProvider provider;
  public volatile ScheduledFuture refreshFuture;
  public final ScheduledExecutorService scheduler;
  public volatile long lastRefreshMillis;

  public TokenRefresher(
      TokenProvider provider,
      Executor blockingExecutor,
      ScheduledExecutorService scheduler) {
    Checks.requireNonNull(provider);
    this.provider = provider;
    this.scheduler = scheduler;
    // Starts at -1 before any refresh time is stored.
    this.lastRefreshMillis = -1;
  }

  public final void cancelRefresh() {
    // A null or already completed future is left alone; cancel(false) lets a refresh that is
    // already running finish.
    if (this.refreshFuture != null && !this.refreshFuture.isDone()) {
      this.refreshFuture.cancel(false);
    }
  }
}
