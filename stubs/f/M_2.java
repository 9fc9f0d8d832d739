package f;

import android.app.Activity;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the action bar that a Toolbar provides: it hands the toolbar to the framework's
 * Activity.setActionBar, which puts the activity's options menu on it and sends a chosen item to
 * onOptionsItemSelected.
 */
public final class M_2 extends X.d {
    /** The toolbar's menu. */
    public final Menu n;

    public M_2(Toolbar toolbar, CharSequence title, A_2 windowCallback) {
        ((Activity) toolbar.getContext()).setActionBar(toolbar);
        toolbar.setTitle(title);
        this.n = toolbar.getMenu();
    }
}
