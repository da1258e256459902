package common;

import continuation.Continuation;

/** Stand-in for kotlinx.coroutines' CancellableContinuation. */
public interface CancellableContinuation extends Continuation {
}
