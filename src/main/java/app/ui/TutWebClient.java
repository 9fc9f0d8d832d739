package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltazo.sifetu_selat.Tut;

/**
 * Custom WebViewClient that handles page load completion events in the tutorial display mode.
 *
 */
public final class TutWebClient extends WebViewClient {

    public final Tut tutorial;

    public TutWebClient(Tut tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Any exception from dismiss, such as a null dialog, is printed and ignored so page
        // handling continues.
        try {
            tutorial.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
