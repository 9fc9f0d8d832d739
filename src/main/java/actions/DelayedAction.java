/*
 * Wraps the policy reload in a Runnable so it can be posted to the UI thread; run reaches the
 * privacy screen through the bridge's activity field and reloads the policy there.
 */
package actions;

import app.ui.PrivacyBridge;

/**
 * A reload that the privacy page asks for, run on the UI thread: it loads the policy again.
 */
public final class DelayedAction implements Runnable {
    /** 12: reload the policy. */
    public final int kind;
    public final PrivacyBridge bridge;

    public DelayedAction(int kind, PrivacyBridge bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        bridge.activity.loadPolicy();
    }
}
