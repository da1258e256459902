package com.bumptech.glide;

import tasks.PendingTask;
import tasks.TaskCompletion;

/** Stand-in for Play services' Tasks. */
public final class d_2 {
    /** A task complete with that result. */
    public static PendingTask v(Object result) {
        TaskCompletion completion = new TaskCompletion();
        completion.setResult(result);
        return completion.task;
    }
}
