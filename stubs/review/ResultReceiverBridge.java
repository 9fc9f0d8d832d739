package review;

import android.os.Handler;

import app.callbacks.DeliveryCallback;
import app.callbacks.Dispatcher;

import tasks.TaskCompletionSource;

import java.io.Serializable;

/**
 * Stand-in: the receiver that the review dialog host sends its result through; the result
 * completes the review flow's task.
 */
public final class ResultReceiverBridge extends Dispatcher implements DeliveryCallback {
    public final TaskCompletionSource completionSource;

    public ResultReceiverBridge(Handler handler, TaskCompletionSource completionSource) {
        super(handler);
        this.completionSource = completionSource;
        this.callback = this;
    }

    @Override
    public void deliver(int code, Serializable payload) {
        completionSource.task.setResult(payload);
    }

    /** Nothing is held to release. */
    @Override
    public void dispose() {
    }
}
