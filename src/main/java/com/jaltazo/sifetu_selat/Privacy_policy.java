/*
 * Shows the privacy policy in a WebView with JavaScript on and a bridge object exposed to page
 * scripts, choosing the online page when a connected network exists and a bundled asset page
 * otherwise. Swipe-to-refresh, the web client and the bridge are handled by separate classes that
 * are given this activity. Banner and interstitial ads load after the page starts, and back or
 * home finishes the screen.
 */
package com.jaltazo.sifetu_selat;

import refresh.PolicyRefreshListener;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.InterstitialListener;
import app.ui.PrivacyBridge;
import app.ui.PrivacyWebClient;

public class Privacy_policy extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;

    public final boolean isOnline() {
        // getActiveNetworkInfo gives null when no network is active, which counts as offline just
        // like a network that is present but not connected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_policy);
        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.progressBar);
        this.swipeRefresh = findViewById(R.id.swipeRefresh);
        // JavaScript must be on for the page scripts, and the bridge added below is visible to
        // them under the name Android.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new PrivacyWebClient(this));
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.addJavascriptInterface(new PrivacyBridge(this), "Android");
        this.swipeRefresh.setOnRefreshListener(new PolicyRefreshListener(this));
        // The page starts loading before the ad SDK is set up, so the policy does not wait on ads.
        loadPolicy();
        AudienceNetworkAds.initialize(this);
        this.bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_policy)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 1)).build());
    }

    // Loads the online policy when connected, else the bundled offline page.
    public final void loadPolicy() {
        WebView webView;
        String str;
        if (isOnline()) {
            // The progress bar is shown only for the network load; the local page appears without
            // it.
            this.progressBar.setVisibility(View.VISIBLE);
            webView = this.webView;
            str = "https://developer.example/privacy-policy";
        } else {
            webView = this.webView;
            str = "file:///android_asset/offline.html";
        }
        webView.loadUrl(str);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // A back press finishes directly instead of stepping back through web history.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        finish();
        return true;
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
}
