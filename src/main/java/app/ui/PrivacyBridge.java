package app.ui;

import android.webkit.JavascriptInterface;

import com.jaltazo.sifetu_selat.Privacy_policy;

import actions.DelayedAction;

/**
 * Internal JavaScript interface that allows the privacy policy page to trigger app-level reload actions.
 *
 */
public final class PrivacyBridge {

    public final Privacy_policy activity;

    public PrivacyBridge(Privacy_policy activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void reloadPage() {
        // JavaScript interface calls arrive off the UI thread, so the action is posted to the UI
        // thread.
        DelayedAction runnable = new DelayedAction(12, this);
        activity.runOnUiThread(runnable);
    }
}
