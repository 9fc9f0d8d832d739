package tasks;

/**
 * Stand-in: hears that a task is complete.
 */
public interface OnCompleteListener {
    void onComplete(ReviewTask task);
}
