package tasks;

/**
 * Stand-in: the executors of the tasks.
 */
public final class TaskExecutors {
    /** The main thread's. */
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
