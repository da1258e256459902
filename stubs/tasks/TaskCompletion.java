package tasks;

/** Stand-in for Play services' TaskCompletionSource: completes its task. */
public final class TaskCompletion {
    public final TaskHandle task = new TaskHandle();

    /**
     * A second call overwrites the result, whereas Play services' setResult throws.
     */
    public void setResult(Object result) {
        task.result = result;
        task.complete = true;
    }
}
