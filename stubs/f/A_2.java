package f;

import android.view.Menu;

/**
 * Stand-in for the window callback of an activity.
 */
public final class A_2 {
    /** The menu of the toolbar action bar that the window serves, or null. */
    public Menu g;
}
