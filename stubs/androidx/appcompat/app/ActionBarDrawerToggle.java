package androidx.appcompat.app;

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
public final class ActionBarDrawerToggle implements DrawerLayout.DrawerListener, View.OnClickListener {
    /** Stand-in for the toggle's hold on the toolbar: it sets the navigation icon. */
    public static final class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon can show: a toolbar shows the icon it is given. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }

    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    /** The navigation icon, a plain square; its level is its position (0 closed, 10000 open). */
    public final Drawable mSlider;
    /** The icon's description while the drawer is closed, and while it is open. */
    public final int mOpenDrawerContentDescRes = R.string.navigation_drawer_open,
            mCloseDrawerContentDescRes = R.string.navigation_drawer_close;
    /** Set once the warning that the icon may not show is logged. */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.mActivityImpl = new Delegate(toolbar);
        this.mDrawerLayout = drawerLayout;
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(Color.WHITE);
        int size = Math.round(18 * activity.getResources().getDisplayMetrics().density);
        icon.setSize(size, size);
        this.mSlider = icon;
        toolbar.setNavigationOnClickListener(this);
    }

    /** Sets the icon's position: 1 open, 0 closed. */
    public void setPosition(float position) {
        // The square ignores its level, unlike AndroidX, where the position turns a
        // DrawerArrowDrawable from bars into an arrow.
        mSlider.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        // AndroidX also swaps the navigation content description here.
        setPosition(1.0f);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0.0f);
    }

    @Override
    public void onClick(View view) {
        View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            // Closes every open drawer, unlike AndroidX's toggle, which closes only the start
            // drawer.
            mDrawerLayout.closeDrawers();
        } else if (drawer != null) {
            mDrawerLayout.openDrawer(drawer);
        }
    }
}
