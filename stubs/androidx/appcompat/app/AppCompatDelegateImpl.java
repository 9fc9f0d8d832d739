package androidx.appcompat.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.Window;

/**
 * Stand-in for an activity's delegate: it keeps the current action bar, which the host's code
 * replaces with a Toolbar's.
 */
public final class AppCompatDelegateImpl {
    /** Stand-in for the host window's callback. */
    public static final class AppCompatWindowCallback {
        /** The menu of the toolbar action bar that the window serves, or null. */
        public Menu mActionBarCallback;
    }

    /** The host: an Activity, or another owner whose title is {@link #mTitle}. */
    public final Object mHost;
    /** The host window's callback. */
    public final AppCompatWindowCallback mAppCompatWindowCallback = new AppCompatWindowCallback();
    /** The current action bar, or null. */
    public ActionBar mActionBar;
    /** The menu inflater of the current action bar, dropped when the action bar changes. */
    public MenuInflater mMenuInflater;
    /** The title when the host is no Activity. */
    public CharSequence mTitle;

    public AppCompatDelegateImpl(Object host) {
        this.mHost = host;
    }

    /** Makes the window's own action bar the current one, where the window has one. */
    public void ensureSubDecor() {
        if (mActionBar == null && mHost instanceof Activity
                && ((Activity) mHost).getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            // Makes the action bar at once, unlike AndroidX, where ensureSubDecor only builds the
            // decor views and the WindowDecorActionBar comes later, when the action bar is first
            // asked for.
            mActionBar = new WindowDecorActionBar();
        }
    }

    /** Builds the host's options menu again. */
    public void invalidateOptionsMenu() {
        if (mHost instanceof Activity) {
            ((Activity) mHost).invalidateOptionsMenu();
        }
    }
}
