/*
 * Displays numbered HTML pages from one of two asset folders in a custom WebView, starting at the
 * page and type passed in the intent extras. Gestures are read by a detector listener, and
 * nextPage and previousPage move the page index within the length of the names array and reload. A
 * banner and an interstitial ad load at start, and back steps through web history before leaving.
 */
package com.jaltazo.sifetu_selat;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.InterstitialListener;
import app.ui.TutGestureListener;
import app.ui.TutWebClient;

public class Tut extends AppCompatActivity {

    /**
     * Custom view whose touches pass through the gesture detector set in onCreate.
     */
    public YegegeyaWebView webView;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    /**
     * page is the zero-based index from extra uri, default 0; type picks the asset folder from
     * extra type, default 1.
     */
    public int page, type;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tut);

        AudienceNetworkAds.initialize(this);

        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_tut)).addView(bannerAd);
        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 2)).build());

        webView = findViewById(R.id.web_view);
        // The detector is set right after the view is found, before any touch can reach it.
        webView.setGestureDetector(new GestureDetector(new TutGestureListener(this)));

        page = getIntent().getIntExtra("uri", 0);
        type = getIntent().getIntExtra("type", 1);

        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so back or an outside touch cannot close the dialog while the page
        // loads.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // This client replaces the plain one set above, so it is the one that receives the page
        // events.
        webView.setWebViewClient(new TutWebClient(this));
        loadPage();
    }

    /** Shows the page of index {@link #page} of the tutorial's {@link #type}. */
    public final void loadPage() {
        // Each type has its own asset folder with pages numbered from 1.
        String assetPath;
        if (type == 1) {
            // For page 0 of type 1 this loads 1.html from the selat1 folder; page 4 loads 5.html.
            assetPath = "file:///android_asset/selat1/" + (page + 1) + ".html";
        } else if (type == 2) {
            assetPath = "file:///android_asset/selat/" + (page + 1) + ".html";
        } else {
            // Any other type leaves the current page shown.
            return;
        }
        webView.loadUrl(assetPath);
    }

    /** What turns the pages: this screen. */
    public final Tut getReader() {
        return this;
    }

    /** Shows the following page of the same type; the last page (one per title) stays. */
    public final void nextPage() {
        // With 12 titles, page 11 is the last: 11 + 1 < 12 fails and nothing reloads.
        if (page + 1 < getResources().getStringArray(R.array.names).length) {
            page++;
            loadPage();
        }
    }

    /** Shows the page before; the first page stays. */
    public final void previousPage() {
        if (page > 0) {
            page--;
            loadPage();
        }
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to the previous page in the web history and finishes only when there is
            // none.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
