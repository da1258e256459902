package app.cancel;

/**
 * One-shot cancel signal. The listener runs outside the lock, and the cancelling flag blocks
 * listener swaps while it runs.
 */
public final class CancelSignal {

    public boolean cancelled;
    public OnCancelListener onCancelListener;
    public boolean cancelling;

    /**
     * Only the first call marks the signal cancelled and runs the listener. Later calls return at
     * once.
     */
    public final void cancel() {
        OnCancelListener listener;

        synchronized (this) {
            if (cancelled) {
                return;
            } else {
                cancelled = true;
                cancelling = true;
                listener = this.onCancelListener;
            }
        }

        try {
            if (listener != null) {
                listener.onCancel();
            }
        } finally {
            synchronized (this) {
                cancelling = false;
                notifyAll();
            }
        }
    }

    /**
     * Waits for any running cancel to finish first. Setting the same listener again does nothing.
     * If the signal is already cancelled, a new non-null listener runs at once on the caller's thread.
     */
    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            while (cancelling) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            if (!cancelled || listener == null) {
                return;
            }
        }

        listener.onCancel();
    }
}
