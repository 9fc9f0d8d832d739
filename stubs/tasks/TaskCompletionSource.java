package tasks;

/**
 * Stand-in: the side of a task that the one who completes it holds.
 */
public final class TaskCompletionSource {
    public final ReviewTask task = new ReviewTask();
}
