/*
 * Tests the token provider: resolving falls back to a placeholder with an error until a fresh
 * token is set, freshness needs over five minutes left, and hiding the UI cancels the scheduled
 * refresh.
 */
package appcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import firebase.FirebaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.PlatformError;

import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class AppCheckTest {
    /**
     * The token expected back, with an error, when no fresh token can be given.
     */
    private static final String PLACEHOLDER = "eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==";
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private TokenProvider provider() {
        FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Direct executors run work on the calling thread, so the init task is already complete
        // and resolve can read its result without waiting.
        Executor direct = Runnable::run;
        return new TokenProvider(app, () -> app, direct, direct, direct, scheduler);
    }

    private static Token resolve(TokenProvider provider, boolean skipCache) {
        // Chains a TokenResolver onto the init task and reads the pending task's result at once,
        // which relies on the direct executors.
        return (Token) ((PendingTask) new TokenResolver(provider, skipCache).apply(provider.initTask)).result;
    }

    @Test
    public void providerResolvesItsFreshTokenElseThePlaceholder() {
        TokenProvider provider = provider();
        assertTrue(provider.initTask.complete);
        assertEquals(PLACEHOLDER, resolve(provider, false).token);
        assertTrue(resolve(provider, false).error instanceof PlatformError);
        provider.token = new DefaultToken("fresh", System.currentTimeMillis(), 3600000);
        assertEquals("fresh", resolve(provider, false).token);
        assertNull(resolve(provider, false).error);
        // skipCache true bypasses the cached fresh token and yields a PlatformError.
        assertTrue(resolve(provider, true).error instanceof PlatformError);
    }

    @Test
    public void tokenIsFreshOnlyWhileMoreThanFiveMinutesRemain() {
        TokenProvider provider = provider();
        long now = System.currentTimeMillis();
        // 300000 ms is exactly five minutes left, which does not count as fresh; 301000 does.
        provider.token = new DefaultToken("t", now, 300000);
        assertFalse(provider.isTokenFresh());
        provider.token = new DefaultToken("t", now, 301000);
        assertTrue(provider.isTokenFresh());
    }

    @Test
    public void goingToTheBackgroundCancelsThePendingRefresh() {
        TokenRefresher refresher = provider().controller.refresher;
        refresher.refreshFuture = scheduler.schedule(() -> { }, 1, TimeUnit.HOURS);
        // TRIM_MEMORY_UI_HIDDEN is the level sent when the app's UI stops showing.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(refresher.refreshFuture.isCancelled());
    }
}
