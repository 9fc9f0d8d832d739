package tasks;

import app.ui.ReviewListener;

/**
 * Stand-in: an on-success entry of a task's listener queue. When the task has succeeded, it hands
 * the result to its listener on its executor.
 */
public final class OnSuccessCompletionListener implements OnCompleteListener {
    public final MainThreadExecutor executor;
    public final ReviewListener listener;

    public OnSuccessCompletionListener(MainThreadExecutor executor, ReviewListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final ReviewTask task) {
        if (!task.isSuccessful()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.handleResult(task.getResult());
            }
        });
    }
}
