/*
 * Tests Privacy_policy: which page its WebView loads online and offline, the progress bar, pull to
 * refresh, the reload the page calls through its script bridge, links and load errors. Network
 * state is set by giving or clearing the active network on Robolectric's ConnectivityManager.
 * Pages are read back as the WebView's last loaded URL, and WebViewClient callbacks are called
 * directly to simulate WebView events.
 */
package com.jaltazo.sifetu_selat;

import static com.jaltazo.sifetu_selat.MainScreenTest.choose;
import static com.jaltazo.sifetu_selat.MainScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import app.ui.PrivacyBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

/** The privacy policy screen: online or offline page, pull to refresh, the page's reload and links. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private static final String POLICY = "https://developer.example/privacy-policy";
    private static final String OFFLINE = "file:///android_asset/offline.html";

    private static Privacy_policy open(boolean online) {
        NejatActivity main = start();
        setOnline(online);
        // Connectivity is set after the main screen starts but before the policy screen is built,
        // so the first load already sees the chosen state.
        return Robolectric.buildActivity(Privacy_policy.class, choose(main, R.id.menu_privacy)).setup().get();
    }

    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline; online means a connected Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static String page(Privacy_policy policy) {
        return shadowOf(policy.webView).getLastLoadedUrl();
    }

    private static WebViewClient client(Privacy_policy policy) {
        return shadowOf(policy.webView).getWebViewClient();
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // The proxy answers getUrl with the parsed address and every other method, including
        // isForMainFrame, with the mainFrame flag. Any other method with a non-boolean return type
        // would therefore throw a ClassCastException.
        return (WebResourceRequest) Proxy.newProxyInstance(PolicyTest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : mainFrame);
    }

    /** A tap on a link to this address. */
    private static void follow(Privacy_policy policy, String url) {
        // True means the screen handled the link itself instead of letting the WebView load it.
        assertTrue(client(policy).shouldOverrideUrlLoading(policy.webView, request(url, true)));
    }

    @Test
    public void onlineThePolicyLoadsWithTheProgressBarUntilItFinishes() {
        Privacy_policy policy = open(true);
        assertEquals(POLICY, page(policy));
        // The bar stays visible from the start of the load until onPageFinished is called.
        assertEquals(View.VISIBLE, policy.progressBar.getVisibility());
        client(policy).onPageFinished(policy.webView, POLICY);
        assertEquals(View.GONE, policy.progressBar.getVisibility());
        policy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(policy.isFinishing());
    }

    @Test
    public void pullDownAndThePagesReloadReloadTheRightPage() {
        Privacy_policy policy = open(false);
        assertEquals(OFFLINE, page(policy));
        assertEquals(View.GONE, policy.progressBar.getVisibility());

        setOnline(true);
        // A down at y 10 and an up at y 400, 390 pixels lower, fires the refresh listener.
        policy.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        policy.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 400, 0));
        assertEquals(POLICY, page(policy));
        // Refreshing is cleared straight after the reload, not when the page finishes.
        assertFalse(policy.swipeRefresh.isRefreshing());

        // The page's reload through its Android bridge must bring back the offline page. It is
        // posted, so the looper is idled before the page is read.
        setOnline(false);
        ((PrivacyBridge) shadowOf(policy.webView).getJavascriptInterface("Android")).reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OFFLINE, page(policy));
    }

    @Test
    public void linksGoToTheDialerMailOrThePageAndOfflineToTheOfflinePage() {
        Privacy_policy policy = open(true);
        // Tel links start the dialer, mailto links start a VIEW intent, and any other link loads
        // in the same WebView.
        follow(policy, "tel:123");
        Intent dial = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        follow(policy, "mailto:a@developer.example");
        assertEquals(Intent.ACTION_VIEW, shadowOf(policy).getNextStartedActivity().getAction());
        follow(policy, "https://developer.example/terms");
        assertEquals("https://developer.example/terms", page(policy));

        setOnline(false);
        follow(policy, "tel:123");
        // Offline, even a tel link leads to the offline page, so connectivity is checked before
        // the kind of link is.
        assertEquals(OFFLINE, page(policy));
    }

    @Test
    public void aPageErrorShowsAToastOnlineOrTheOfflinePageAndAFailingImageNothing() {
        Privacy_policy policy = open(true);
        // With a network, the four-argument error keeps the current page and shows the description
        // in a toast.
        client(policy).onReceivedError(policy.webView, -2, "net::ERR_NAME_NOT_RESOLVED", POLICY + "/x");
        assertEquals(POLICY, page(policy));
        assertEquals("Error loading page: net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
        // An error on a subresource (mainFrame false) changes nothing: same page, still only one
        // toast.
        client(policy).onReceivedError(policy.webView, request(POLICY + "/logo.png", false), error);
        assertEquals(POLICY, page(policy));
        assertEquals(1, ShadowToast.shownToastCount());

        setOnline(false);
        client(policy).onReceivedError(policy.webView, -2, "net::ERR_INTERNET_DISCONNECTED", POLICY);
        // The same error while offline replaces the page with the offline asset.
        assertEquals(OFFLINE, page(policy));
    }
}
