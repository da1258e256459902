/*
 * Callback, taking nothing, that CancelSignal runs when it is cancelled.
 */
package app.cancel;

public interface OnCancelListener {
    void onCancel();
}
