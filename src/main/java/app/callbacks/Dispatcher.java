/*
 * Turns each result sent to this receiver into a DeliveryTask posted on the given handler, so the
 * callback runs on that handler's thread and not on the thread that sent the result.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * A receiver that an Intent can carry: each result it receives goes to its callback on its
 * handler's thread, through a DeliveryTask.
 */
public class Dispatcher extends ResultReceiver {

    public final Handler handler;
    public DeliveryCallback callback;

    public Dispatcher(Handler handler) {
        // The receiver itself runs on the sender's thread; the DeliveryTask is what is posted.
        super(null);
        // Every result is posted to this handler, so its thread must still be running for as long
        // as results can arrive.
        this.handler = handler;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The dialog's result carries only its code.
        handler.post(new DeliveryTask(this, resultCode, null));
    }
}
