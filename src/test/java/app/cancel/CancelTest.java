/*
 * Checks the cancel contract: a cancel runs its listener once, a listener set after cancelling
 * runs at once, and an outcome receiver forwards only its first result or a wrapped error.
 */
package app.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import result.ResultFactory;

public class CancelTest {

    @Test
    public void cancelRunsTheListener() {
        CancelSignal signal = new CancelSignal();
        AtomicInteger runs = new AtomicInteger();
        signal.setOnCancelListener(runs::incrementAndGet);
        signal.cancel();
        assertEquals(1, runs.get());
    }

    @Test
    public void secondCancelDoesNothingAndALateListenerRunsAtOnceUnlessCleared() {
        CancelSignal signal = new CancelSignal();
        AtomicInteger runs = new AtomicInteger();
        signal.setOnCancelListener(runs::incrementAndGet);
        // Cancelling twice must not run the listener again, so the count stays 1.
        signal.cancel();
        signal.cancel();
        assertEquals(1, runs.get());
        AtomicInteger late = new AtomicInteger();
        // The signal is already cancelled, so setting a listener runs it immediately.
        signal.setOnCancelListener(late::incrementAndGet);
        assertEquals(1, late.get());
        signal.setOnCancelListener(null);
    }

    @Test
    public void outcomeReceiverResumesWithTheResult() {
        List<Object> resumed = new ArrayList<>();
        // A success is passed on to the continuation as the bare value, not wrapped.
        new ContinuationOutcomeReceiver(resumed::add).onResult("done");
        assertEquals(List.of("done"), resumed);
    }

    @Test
    public void outcomeReceiverTakesOnlyTheFirstOutcome() {
        List<Object> resumed = new ArrayList<>();
        ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(resumed::add);
        Exception error = new Exception("failed");
        receiver.onError(error);
        receiver.onResult("late");
        assertEquals(1, resumed.size());
        // The error reaches the continuation wrapped in a ResultFactory.Failure that holds the
        // same exception, and the later result is dropped.
        assertSame(error, ((ResultFactory.Failure) resumed.get(0)).exception);
    }
}
