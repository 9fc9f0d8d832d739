package z0;

import app.ui.ReviewListener;

import tasks.OnCompleteListener;
import tasks.ReviewTask;

/**
 * Stand-in: an on-success entry of a task's listener queue. When the task has succeeded, it hands
 * the result to its listener on its executor.
 */
public final class e_2 implements OnCompleteListener {
    public final f_2 executor;
    public final ReviewListener listener;

    public e_2(f_2 executor, ReviewListener listener) {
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
