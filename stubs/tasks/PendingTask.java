package tasks;

/** Stand-in for Play services' Task: a result that is known once the task is complete. */
public abstract class PendingTask {
    /**
     * Can be read before completion, unlike Task.getResult, which throws in that case.
     */
    public volatile Object result;
    public volatile boolean complete;
}
