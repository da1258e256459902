package tasks;

/** Stand-in for the task of a TaskCompletion. */
public final class TaskHandle extends PendingTask {
}
