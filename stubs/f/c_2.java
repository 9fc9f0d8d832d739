package f;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jaltazo.sifetu_selat.R;

/**
 * Stand-in for the drawer toggle: a tap on the toolbar's navigation icon opens the start drawer,
 * or closes it when it is open, and the icon follows the drawer.
 */
public final class c_2 implements DrawerLayout.DrawerListener, View.OnClickListener {
    public final a_2 a;
    public final DrawerLayout b;
    /** The navigation icon, a plain square; its level is its position (0 closed, 10000 open). */
    public final Drawable c;
    /** The icon's description while the drawer is closed, and while it is open. */
    public final int d = R.string.navigation_drawer_open, e = R.string.navigation_drawer_close;
    /** Set once the warning that the icon may not show is logged. */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new a_2(toolbar);
        this.b = drawerLayout;
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(Color.WHITE);
        int size = Math.round(18 * activity.getResources().getDisplayMetrics().density);
        icon.setSize(size, size);
        this.c = icon;
        toolbar.setNavigationOnClickListener(this);
    }

    /** Sets the icon's position: 1 open, 0 closed. */
    public void d(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        d(1.0f);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        d(0.0f);
    }

    @Override
    public void onClick(View view) {
        View drawer = b.f(Gravity.START);
        if (drawer != null && DrawerLayout.o(drawer)) {
            b.d();
        } else if (drawer != null) {
            b.openDrawer(drawer);
        }
    }
}
