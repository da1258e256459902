/*
 * Background-state listener that RefreshController registers with the BackgroundDetector. When the
 * app moves to the background, it cancels the refresher's pending scheduled refresh; a move to the
 * foreground does nothing.
 */
package appcheck;

import lifecycle.BackgroundStateListener;

import timing.RateLimiter;

public final class ForegroundListener implements BackgroundStateListener {
    public final RefreshController controller;
    public final TokenRefresher refresher;

    public ForegroundListener(RefreshController controller, TokenRefresher refresher, RateLimiter rateLimiter) {
        this.controller = controller;
        this.refresher = refresher;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isInBackground) {
        if (isInBackground) {
            refresher.cancelRefresh();
        }
    }
}
