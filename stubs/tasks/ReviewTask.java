package tasks;

import app.ui.ReviewListener;

import listeners.StatusCode;

import java.util.ArrayDeque;

/**
 * Stand-in for the store's task: it completes once, and then hands itself to each listener queued
 * on it, or at once to a listener added later. Listeners run on the main thread.
 */
public final class ReviewTask {

    /** The queued listeners; each runs once. */
    public static final class Listeners implements OnCompleteListener {
        private final ArrayDeque<OnCompleteListener> queue = new ArrayDeque<>();

        public void add(OnCompleteListener entry) {
            synchronized (queue) {
                queue.add(entry);
            }
        }

        /** Runs the queued listeners; called once the task is complete. */
        @Override
        public void onComplete(ReviewTask task) {
            OnCompleteListener entry;
            while (true) {
                synchronized (queue) {
                    entry = queue.poll();
                }
                if (entry == null) {
                    return;
                }
                entry.onComplete(task);
            }
        }
    }

    public final Object lock = new Object();
    public final Listeners listener = new Listeners();
    public boolean complete;
    public Exception exception;
    public Object result;
    public StatusCode status;

    public void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Completes the task with its result. */
    public void setResult(Object value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        listener.onComplete(this);
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /** Adds a listener that hears the task complete. */
    public ReviewTask addOnCompleteListener(final OnCompleteListener onComplete) {
        return add(new OnCompleteListener() {
            @Override
            public void onComplete(final ReviewTask task) {
                TaskExecutors.MAIN_THREAD.execute(new Runnable() {
                    @Override
                    public void run() {
                        onComplete.onComplete(task);
                    }
                });
            }
        });
    }

    /** Adds a listener that gets the result when the task succeeds. */
    public ReviewTask addOnSuccessListener(ReviewListener onSuccess) {
        return add(new OnSuccessCompletionListener(TaskExecutors.MAIN_THREAD, onSuccess));
    }

    private ReviewTask add(OnCompleteListener entry) {
        listener.add(entry);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public void setStatus(StatusCode status) {
        this.status = status;
    }
}
