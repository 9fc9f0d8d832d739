package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in: the framework's Toolbar, with the back-invoked callback setting.
 */
public class Toolbar extends android.widget.Toolbar {
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        // Only stores the flag, where AndroidX's Toolbar also registers a back callback while an
        // action view is expanded.
        this.backInvokedCallbackEnabled = enabled;
    }
}
