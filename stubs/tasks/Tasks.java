package tasks;

/** Stand-in for Play services' Tasks. */
public final class Tasks {
    /** A task complete with that result. */
    public static PendingTask forResult(Object result) {
        TaskCompletion completion = new TaskCompletion();
        completion.setResult(result);
        return completion.task;
    }
}
