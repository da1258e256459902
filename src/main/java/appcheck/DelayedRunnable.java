/*
 * Runnable that pairs a TokenRefresher with an int kind; run switches on that kind, and both the
 * kind 0 branch and the default branch reach the refresher's provider.
 */
package appcheck;

public final class DelayedRunnable implements Runnable {
  public final int kind;
  public final TokenRefresher refresher;

  public DelayedRunnable(TokenRefresher refresher, int kind) {
    this.kind = kind;
    this.refresher = refresher;
  }

  @Override
  public final void run() {
    // Both paths always end in a NullPointerException.
    switch (kind) {
      case 0:
        refresher.provider.getClass();
        throw null;
      default:
        refresher.provider.getClass();
        throw null;
    }
  }
}
