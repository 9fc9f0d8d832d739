/*
 * Controls navigation and error display for the privacy policy WebView. Links are handled only
 * while the activity reports it is online: phone links open the dialer, mail links a viewer
 * intent, and anything else loads in the same WebView. Offline, the bundled offline page is loaded
 * instead. Errors from both the older and newer callbacks reach showError, which logs them and
 * shows a toast, and the progress bar is hidden once a page finishes.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jaltazo.sifetu_selat.Privacy_policy;

/**
 * Custom WebViewClient for handling URLs, errors, and offline states in the privacy policy screen.
 *
 */
public final class PrivacyWebClient extends WebViewClient {

    public final Privacy_policy activity;

    public PrivacyWebClient(Privacy_policy activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The legacy callback passes the description before the failing URL.
        showError(webView, errorCode, failingUrl, description);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (activity.isOnline()) {
            if (url.startsWith("tel:")) {
                // ACTION_DIAL fills in the number without placing a call.
                activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
            } else if (url.startsWith("mailto:")) {
                Context context = activity.webView.getContext();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                context.startActivity(intent);
            } else {
                activity.webView.loadUrl(url);
                // Hidden as soon as the load starts; onPageFinished hides it again.
                activity.progressBar.setVisibility(View.GONE);
            }
            // Returning true in both branches keeps the WebView from loading the URL itself, since
            // each branch has already acted on it.
            return true;
        } else {
            webView.loadUrl("file:///android_asset/offline.html");
            return true;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only a failing page is handled; a failing image or script leaves the page as it is.
        if (!request.isForMainFrame()) {
            return;
        }
        // getErrorCode and getDescription require API 23.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String url = request.getUrl().toString();
            int errorCode = error.getErrorCode();
            String description = error.getDescription().toString();
            showError(view, errorCode, url, description);
        } else {
            super.onReceivedError(view, request, error);
            // Below API 23 the error's fields are not read, so -1 and a fixed message are
            // reported.
            showError(view, -1, request.getUrl().toString(), "An error occurred");
        }
    }

    public final void showError(WebView view, int errorCode, String url, String description) {
        String fileName = "file:///android_asset/offline.html";
        // Offline, the bundled page is shown instead; online, the failing URL is not loaded again,
        // as it would only fail again.
        if (!activity.isOnline()) {
            view.loadUrl(fileName);
        }
        String formattedError = "Error code: " + errorCode + ", Description: " + description;
        // Every error is logged under the tag WebViewError and shown as a short toast, online or
        // offline.
        Log.e("WebViewError", formattedError);

        String toastMessage = "Error loading page: " + description;
        Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
    }
}
