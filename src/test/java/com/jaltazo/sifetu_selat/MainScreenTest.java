/*
 * Tests the main list of NejatActivity in Robolectric and provides the helpers the other test
 * classes import: start, row, choose and seen. Tapping an unseen row stores a per-row flag and a
 * running count in the preferences file, swaps the row's lock for a star, and starts Tut. A
 * restart rebuilds the seen state from those keys, and a launch counter grows by one per start.
 */
package com.jaltazo.sifetu_selat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main list: titles, the seen state it stores and restores, and the launch counter. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Starts the main screen, runs what it posted, and forgets the screens it started. */
    static NejatActivity start() {
        NejatActivity activity = Robolectric.buildActivity(NejatActivity.class).setup().get();
        // Idling runs what the screen posted during setup. Clearing started screens then makes
        // getNextStartedActivity see only what the test itself triggered.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    static View row(NejatActivity activity, int position) {
        return ((ViewGroup) activity.findViewById(R.id.rv_app)).getChildAt(position);
    }

    /** Chooses an item of the toolbar's options menu; returns the screen that it started. */
    static Intent choose(NejatActivity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        // The item is run by id without opening the menu. The result is the next screen the
        // activity started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static boolean seen(View row) {
        boolean star = row.findViewById(R.id.iv_star).getVisibility() == View.VISIBLE;
        // Star and lock must always be opposite, so a row showing both or neither fails here.
        assertEquals(star, row.findViewById(R.id.iv_lock).getVisibility() != View.VISIBLE);
        return star;
    }

    private static SharedPreferences prefs(NejatActivity activity) {
        // The file name comes from the app's string resource, so the test reads the same file the
        // activity writes.
        return activity.getSharedPreferences(activity.getString(R.string.preference_file_name), 0);
    }

    @Test
    public void tapOnAnUnseenRowStoresItFlipsItsIconsAndOpensTut() {
        NejatActivity activity = start();
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.rv_app)).getChildCount());
        View row = row(activity, 1);
        assertEquals("Standing and recitation", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(seen(row));

        row.performClick();
        // Tapping row 1 writes check_index_key_1 as true and raises check_index_key from 0 to 1.
        assertTrue(prefs(activity).getBoolean("check_index_key_1", false));
        assertEquals(1, prefs(activity).getInt("check_index_key", 0));
        assertTrue(seen(row));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Tut.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("uri", -1));
        assertEquals(2, intent.getIntExtra("type", -1));
    }

    @Test
    public void seenRowsAreRestoredAfterARestartAndATapOnOneStoresNothing() {
        NejatActivity first = start();
        row(first, 2).performClick();
        first.finish();

        NejatActivity again = start();
        // The value 1 here comes only from the row 2 key that the first screen stored.
        assertEquals(1, again.checkedCount);
        assertTrue(seen(row(again, 2)));
        assertFalse(seen(row(again, 0)));
        row(again, 2).performClick();
        // Tapping a row already seen leaves the count at 1, yet it still starts Tut once, with uri
        // 2.
        assertEquals(1, prefs(again).getInt("check_index_key", 0));
        assertEquals(1, again.checkedCount);
        assertEquals(2, shadowOf(again).getNextStartedActivity().getIntExtra("uri", -1));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void eachLaunchCountsOnce() {
        NejatActivity activity = start();
        // The count goes from 1 to 2 across two starts, because preferences persist between
        // activities within one test.
        assertEquals(1, prefs(activity).getInt("count", 0));
        start();
        assertEquals(2, prefs(activity).getInt("count", 0));
    }
}
