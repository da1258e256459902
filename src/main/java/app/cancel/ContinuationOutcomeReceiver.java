/*
 * Adapts a platform OutcomeReceiver callback to a continuation, resuming it once with either the
 * result or the error wrapped by ResultFactory.failure.
 */
package app.cancel;

import android.os.OutcomeReceiver;

import common.CancellableContinuation;

import continuation.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

import result.ResultFactory;

public final class ContinuationOutcomeReceiver
        extends AtomicBoolean
        implements OutcomeReceiver {

    public final Continuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        // The inherited boolean flips from false to true on the first outcome only, so a second
        // onResult or onError call never resumes the continuation again.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(ResultFactory.failure(error));
        }
    }

    @Override
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
