/*
 * Runnable a TokenProvider passes to an executor; run completes the held TaskCompletion with a
 * null result, whatever the kind or provider.
 */
package dispatch;

import appcheck.TokenProvider;

import tasks.TaskCompletion;

/** Work a TokenProvider hands to an executor. Kind 3 completes the provider's init task. */
public final class IndexedRunnable implements Runnable {
    public final TokenProvider provider;
    public final int kind;
    public final TaskCompletion completion;

    public IndexedRunnable(TokenProvider provider, int kind, TaskCompletion completion) {
        this.provider = provider;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        // Waiters get null, so they learn only that the step finished.
        completion.setResult(null);
    }
}
