/*
 * Checks the toolbar menu and the navigation drawer of NejatActivity. Each menu item is triggered
 * through choose and the started intent is inspected. About and privacy start their screens, the
 * mail item starts a wrapper around a SENDTO intent, rate and the web item start VIEW intents, and
 * share starts a plain-text SEND. A second test removes the mail and store handlers to see the
 * fallbacks. A third opens the drawer from the navigation icon, taps an item, and checks that back
 * first closes the drawer and only then finishes the screen.
 */
package com.jaltazo.sifetu_selat;

import static com.jaltazo.sifetu_selat.MainScreenTest.choose;
import static com.jaltazo.sifetu_selat.MainScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The toolbar's options menu and the navigation drawer of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuDrawerTest {

    @Test
    public void toolbarShowsTheTitleAndEachMenuItemStartsWhatItNames() {
        NejatActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Sifetu Selat", toolbar.getTitle());
        // Each of the six items is triggered exactly once below.
        assertEquals(6, toolbar.getMenu().size());

        assertEquals(AboutActivity.class.getName(), choose(activity, R.id.action_about).getComponent().getClassName());
        assertEquals(Privacy_policy.class.getName(), choose(activity, R.id.menu_privacy).getComponent().getClassName());
        // The started intent wraps the real SENDTO intent in EXTRA_INTENT, so it is unwrapped
        // before the action, address and subject are checked.
        Intent email = choose(activity, R.id.action_more).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:contact@developer.example", email.getDataString());
        assertEquals("Your subject", email.getStringExtra(Intent.EXTRA_SUBJECT));
        Intent rate = choose(activity, R.id.action_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.jaltazo.sifetu_selat", rate.getDataString());
        Intent share = choose(activity, R.id.action_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Hey check out my app at Play store, Sifetu Selat: https://play.google.com/store/apps/details?id=com.jaltazo.sifetu_selat"));
        Intent web = choose(activity, R.id.action_visit_web);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en", web.getDataString());
    }

    @Test
    public void withoutAnEmailOrStoreAppTheMenuFallsBack() {
        NejatActivity activity = start();
        // With checkActivities on, starting an intent that no activity resolves fails, so the mail
        // and market intents now have no handler.
        shadowOf(activity.getApplication()).checkActivities(true);
        Uri listing = Uri.parse("http://play.google.com/store/apps/details?id=com.jaltazo.sifetu_selat");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only this browser resolves, and only for the http listing, so the rate item has to fall
        // back to that address.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, listing), browser);

        choose(activity, R.id.action_more);
        // Instead of starting anything, the mail item shows this toast.
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
        assertEquals(listing, choose(activity, R.id.action_rate).getData());
    }

    @Test
    public void navigationIconOpensTheDrawerWhoseItemsActLikeTheMenuAndBackClosesIt() {
        NejatActivity activity = start();
        View drawer = activity.findViewById(R.id.nav_view);
        assertEquals(View.GONE, drawer.getVisibility());
        ArrayList<View> icon = new ArrayList<>();
        // The navigation icon is found by its content description.
        activity.findViewById(R.id.toolbar).findViewsWithText(icon, "Open navigation drawer",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icon.get(0).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());

        ((ViewGroup) drawer).getChildAt(1).performClick();
        // Tapping drawer child 1 started the privacy screen, just as the privacy menu item does.
        assertEquals(Privacy_policy.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first back only hides the drawer; the screen stays open until the second back.
        activity.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
