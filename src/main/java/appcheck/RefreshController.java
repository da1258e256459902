/*
 * Builds the TokenRefresher for a TokenProvider and ties it to app background state. The
 * constructor validates its inputs, creates the refresher, initializes the process-wide
 * BackgroundDetector with the Application and adds a ForegroundListener to that detector's
 * listener list.
 */
package appcheck;

import android.app.Application;
import android.content.Context;

import checks.Checks;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import lifecycle.BackgroundDetector;

import timing.RateLimiter;

/**
 * Cancels the pending token refresh when the app goes to the background.
 */
public class RefreshController {
    public volatile long lastUpdate;
    public final TokenRefresher refresher;
    public volatile int state;

    public RefreshController(
            Context applicationContext,
            TokenProvider provider,
            Executor blockingExecutor,
            ScheduledExecutorService scheduledExecutorService) {
        Checks.requireNonNull(applicationContext);
        Checks.requireNonNull(provider);
        TokenRefresher refresher =
                new TokenRefresher(
                        provider, blockingExecutor, scheduledExecutorService);
        RateLimiter rateLimiter = new RateLimiter(20);
        this.refresher = refresher;
        // Starts at -1 before any update is stored here.
        this.lastUpdate = -1;
        // The context's application context is cast to Application, so a context whose
        // getApplicationContext returns anything else fails here with ClassCastException.
        Application application = (Application) applicationContext.getApplicationContext();
        // initialize must run before instance is read on the next line.
        BackgroundDetector.initialize(application);
        BackgroundDetector appForegroundState = BackgroundDetector.instance;
        ForegroundListener listener = new ForegroundListener(this, this.refresher, rateLimiter);
        // The add is made while holding the detector's own monitor, matching any code that locks
        // the same instance around its listener list.
        synchronized (appForegroundState) {
            appForegroundState.listeners.add(listener);
        }
    }
}
