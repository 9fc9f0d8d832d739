/*
 * Packages one code and payload as a Runnable that hands them to the dispatcher's callback when
 * run.
 */
package app.callbacks;

import java.io.Serializable;

/**
 * Runnable that calls DeliveryCallback#deliver on the parent dispatcher object.
 *
 */
public final class DeliveryTask implements Runnable {

    public final Dispatcher mDispatcher;

    public final int mCode;
    public final Object mPayload;

    public DeliveryTask(Dispatcher dispatcher, int code, Serializable payload) {
        mDispatcher = dispatcher;
        mCode = code;
        mPayload = payload;
    }

    @Override
    public final void run() {
        // The callback is read at run time, and the cast always succeeds because the payload was
        // set from a Serializable.
        mDispatcher.callback.deliver(mCode, (Serializable) mPayload);
    }
}
