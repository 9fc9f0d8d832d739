package androidx.appcompat.app;

import android.app.Activity;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the action bar that a Toolbar provides: it hands the toolbar to the framework's
 * Activity.setActionBar, which puts the activity's options menu on it and sends a chosen item to
 * onOptionsItemSelected.
 */
public final class ToolbarActionBar extends ActionBar {
    /** The toolbar's menu. */
    public final Menu mMenuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.AppCompatWindowCallback windowCallback) {
        ((Activity) toolbar.getContext()).setActionBar(toolbar);
        toolbar.setTitle(title);
        this.mMenuCallback = toolbar.getMenu();
    }
}
