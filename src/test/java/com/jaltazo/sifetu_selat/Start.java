/*
 * Starts the package's launcher activity in Robolectric from its launch intent, drains the main
 * looper, and prints a text dump of the first screen. The dump holds the toolbar title, each list
 * row with its seen or unseen state, and each menu item's title. It asserts nothing.
 */
package com.jaltazo.sifetu_selat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a tap on its launcher icon would, and prints what the first
 * screen shows. The README's start command runs it; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the class started is whichever
        // activity the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling runs the work setup posted, so the dump shows the state after it.
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder out = new StringBuilder("Started " + launcher.getSimpleName() + "\n");
        out.append("Toolbar: ").append(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()).append('\n');
        ViewGroup list = activity.findViewById(R.id.rv_app);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A visible star marks a seen row, the same rule MainScreenTest.seen applies.
            boolean seen = row.findViewById(R.id.iv_star).getVisibility() == View.VISIBLE;
            out.append("Row ").append(i + 1).append(": ")
                    .append(((TextView) row.findViewById(R.id.tv_title)).getText())
                    .append(seen ? " [seen: star]" : " [unseen: lock]").append('\n');
        }
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            out.append("Menu: ").append(menu.getItem(i).getTitle()).append('\n');
        }
        System.out.print(out);
    }
}
