package f;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the drawer toggle's hold on the toolbar: it sets the navigation icon.
 */
public final class a_2 {
    public final Toolbar toolbar;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Whether the navigation icon can show: a toolbar shows the icon it is given. */
    public boolean q() {
        return true;
    }

    public void g(Drawable icon, int description) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(description);
    }
}
