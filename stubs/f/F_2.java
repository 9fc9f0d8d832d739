package f;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

/**
 * Stand-in for an activity's delegate: it keeps the current action bar, which the host's code
 * replaces with a Toolbar's.
 */
public final class F_2 {
    /** The host: an Activity, or another owner whose title is {@link #v}. */
    public final Object o;
    /** The host window's callback. */
    public final A_2 r = new A_2();
    /** The current action bar, or null. */
    public X.d t;
    /** The menu inflater of the current action bar, dropped when the action bar changes. */
    public MenuInflater u;
    /** The title when the host is no Activity. */
    public CharSequence v;

    public F_2(Object host) {
        this.o = host;
    }

    /** Makes the window's own action bar the current one, where the window has one. */
    public void C() {
        if (t == null && o instanceof Activity
                && ((Activity) o).getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            t = new S_2();
        }
    }

    /** Builds the host's options menu again. */
    public void b() {
        if (o instanceof Activity) {
            ((Activity) o).invalidateOptionsMenu();
        }
    }
}
