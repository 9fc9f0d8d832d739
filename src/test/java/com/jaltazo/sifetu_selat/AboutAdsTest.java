/*
 * Drives the about screen and the ad slots of the three main screens in Robolectric. The about
 * test opens AboutActivity with the intent the main screen's menu produces. It then checks each
 * link row, the version label, the banner, and that back finishes the screen. The ad test shows
 * that each screen starts with one banner and no interstitial, and that InterstitialListener's
 * error callback clears that screen's interstitial field. It also shows that destroying the main
 * screen empties its banner and keeps a loading interstitial from ever being displayed.
 */
package com.jaltazo.sifetu_selat;

import static com.jaltazo.sifetu_selat.MainScreenTest.choose;
import static com.jaltazo.sifetu_selat.MainScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.InterstitialListener;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The about screen, and the banner and interstitial of each screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutAdsTest {

    @Test
    public void aboutShowsItsLinksAndTheVersion() {
        // The intent comes from the main screen's about menu item, so this also exercises the path
        // that starts this screen.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, choose(start(), R.id.action_about)).setup().get();
        int[] links = {R.id.app_1, R.id.app_2, R.id.app_3, R.id.app_4, R.id.app_8, R.id.app_t, R.id.app_r};
        for (int id : links) {
            TextView link = about.findViewById(id);
            // Exactly one URLSpan per row makes the whole row a single link. LinkMovementMethod is
            // what lets that span react to taps.
            assertEquals(1, ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class).length);
            assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        }
        assertEquals("Version: 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        assertEquals(1, ((ViewGroup) about.findViewById(R.id.banner_about)).getChildCount());
        // The key event goes straight to onKeyDown, and isFinishing then shows that back closes
        // the screen instead of being consumed.
        about.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(about.isFinishing());
    }

    @Test
    public void eachScreenHasABannerAndDropsItsInterstitialOnceShownOrFailed() {
        ActivityController<NejatActivity> controller = Robolectric.buildActivity(NejatActivity.class).setup();
        NejatActivity main = controller.get();
        Privacy_policy policy = Robolectric.buildActivity(Privacy_policy.class).setup().get();
        Tut tut = Robolectric.buildActivity(Tut.class).setup().get();
        ViewGroup banner = main.findViewById(R.id.banner_nejat);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(1, ((ViewGroup) policy.findViewById(R.id.banner_policy)).getChildCount());
        assertEquals(1, ((ViewGroup) tut.findViewById(R.id.banner_tut)).getChildCount());
        assertNull(main.interstitialAd);
        assertNull(policy.interstitialAd);
        assertNull(tut.interstitialAd);

        main.interstitialAd = new InterstitialAd(main, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        policy.interstitialAd = new InterstitialAd(policy, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        tut.interstitialAd = new InterstitialAd(tut, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Each screen gets its own listener with its own second argument, and for each one onError
        // must null out that screen's interstitialAd field.
        new InterstitialListener(main, 0).onError(main.interstitialAd, new AdError(1001, "No fill"));
        new InterstitialListener(policy, 1).onError(policy.interstitialAd, new AdError(1001, "No fill"));
        new InterstitialListener(tut, 2).onError(tut.interstitialAd, new AdError(1001, "No fill"));
        assertNull(main.interstitialAd);
        assertNull(policy.interstitialAd);
        assertNull(tut.interstitialAd);

        // An interstitial still loading when the screen closes is destroyed and never shows.
        boolean[] shown = {false};
        main.interstitialAd = new InterstitialAd(main, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // The dynamic proxy makes every listener method a no-op that returns null, and only flags
        // a call to onInterstitialDisplayed.
        InterstitialAdListener listener = (InterstitialAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InterstitialAdListener.class}, (proxy, method, args) -> {
                    shown[0] |= method.getName().equals("onInterstitialDisplayed");
                    return null;
                });
        main.interstitialAd.loadAd(main.interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        // The ad object is kept aside so that show can still be called on it after the screen is
        // destroyed.
        InterstitialAd loading = main.interstitialAd;
        controller.destroy();
        // The banner container was fetched before destroy, so its child count can be seen dropping
        // from one to zero.
        assertEquals(0, banner.getChildCount());
        loading.show();
        assertFalse(shown[0]);
    }
}
