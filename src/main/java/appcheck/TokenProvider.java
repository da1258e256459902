/*
 * Holds the app check token state for one app. The constructor validates the app handle, opens a
 * TokenStore named by the app's persistence key and builds a RefreshController that cancels
 * pending refreshes on backgrounding. It then queues initialization on the lightweight executor
 * and keeps that work's task as initTask. isTokenFresh judges the current token field against a
 * five-minute margin.
 */
package appcheck;

import android.content.Context;

import checks.Checks;

import dispatch.IndexedRunnable;

import inject.ValueSource;

import interop.TokenAccess;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import platform.AppHandle;

import tasks.TaskCompletion;
import tasks.TaskHandle;

import timing.RateLimiter;

import tokenapi.AbstractToken;

public final class TokenProvider implements TokenAccess {

    public final ArrayList listeners;
    public final Executor lightweightExecutor;
    public final ArrayList tokenCallbacks;
    public final Executor backgroundExecutor;
    public final TaskHandle initTask;
    public final TokenStore storage;
    public final RateLimiter rateLimiter;
    public final RefreshController controller;
    /**
     * Current token, or null; a null value makes isTokenFresh return false.
     */
    public AbstractToken token;

    public TokenProvider(
            AppHandle app,
            ValueSource firebaseApp,
            Executor blockingExecutor,
            Executor backgroundExecutor,
            Executor lightweightExecutor,
            ScheduledExecutorService scheduledExecutorService) {
        this.listeners = new ArrayList();
        this.tokenCallbacks = new ArrayList();
        Checks.requireNonNull(app);
        Checks.requireNonNull(firebaseApp);
        // The app is checked before its persistence key is read, and again before its context is
        // passed on to RefreshController.
        app.ensureActive();
        String persistenceKey = app.getPersistenceKey();
        Context context = app.context;
        this.storage = new TokenStore(context, persistenceKey);
        app.ensureActive();
        // RefreshController receives this before the executor, initTask and rateLimiter fields are
        // set; the shown RefreshController and TokenRefresher constructors only store the
        // reference.
        this.controller = new RefreshController(context, this, backgroundExecutor, scheduledExecutorService);
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;

        TaskCompletion completion = new TaskCompletion();
        // The initialization work starts on the lightweight executor right away, and the
        // TaskCompletion's task records when it finishes.
        lightweightExecutor.execute(new IndexedRunnable(this, 3, completion));
        this.initTask = completion.task;
        this.rateLimiter = new RateLimiter(20);
    }

    public final boolean isTokenFresh() {
        AbstractToken current = this.token;
        if (current != null) {
            DefaultToken stored = (DefaultToken) current;
            // Example: received at 1,000,000 ms with 3,600,000 ms to live gives 4,600,000. At
            // 4,200,000 ms, 400,000 ms remain and the result is true; at 4,400,000 ms, only
            // 200,000 ms remain and the result is false.
            long expiresAtMillis = stored.receivedAtMillis + stored.expiresInMillis;
            // Fresh only while more than five minutes remain before expiry.
            if (expiresAtMillis - System.currentTimeMillis() > 300000L) {
                return true;
            }
        }
        return false;
    }
}
