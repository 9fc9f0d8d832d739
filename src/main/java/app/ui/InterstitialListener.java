/*
 * Reacts to interstitial ad events on behalf of one of three activities, chosen by kind. When an
 * ad finishes loading, it is shown through the host's interstitialAd field. When it is dismissed
 * or fails, that field is cleared so the host holds no spent ad. Only those three events do
 * anything; every other handler has an empty switch.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.jaltazo.sifetu_selat.NejatActivity;
import com.jaltazo.sifetu_selat.Privacy_policy;
import com.jaltazo.sifetu_selat.Tut;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Handles interstitial ad callbacks for the activity that hosts the ad.
 *
 */
public final class InterstitialListener implements InterstitialAdListener {

    /**
     * 0 means the host is a NejatActivity, 1 a Privacy_policy, and any other value a Tut; the host
     * must be that class or the casts throw ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity host;

    public InterstitialListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (kind) {
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (kind) {
            case 0:
                ((NejatActivity) host).interstitialAd = null;
                break;
            case 1:
                ((Privacy_policy) host).interstitialAd = null;
                break;
            default:
                ((Tut) host).interstitialAd = null;
        }
    }

    private void onAdClosed(Ad a) {
        switch (kind) {
        }
    }

    private void onAdLeftApplication(Ad a) {
        switch (kind) {
        }
    }

    private void onAdOpened(Ad a) {
        switch (kind) {
        }
    }

    private void onAdExpired(Ad a) {
        switch (kind) {
        }
    }

    private void onAdCompleted(Ad a) {
        switch (kind) {
        }
    }

    private void onAdFailed(Ad a) {
        switch (kind) {
        }
    }

    private void onAdImpression(Ad a) {
        switch (kind) {
        }
    }

    private void onAdPlaybackStarted(Ad a) {
        switch (kind) {
        }
    }

    private void onAdPlaybackEnded(Ad a) {
        switch (kind) {
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // A failed load clears the field the same way a dismissal does.
        switch (kind) {
            case 0:
                ((NejatActivity) host).interstitialAd = null;
                break;
            case 1:
                ((Privacy_policy) host).interstitialAd = null;
                break;
            default:
                ((Tut) host).interstitialAd = null;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad as soon as it loads, so the host's interstitialAd must still hold it at
        // this point; if it was cleared first, show is called on null.
        switch (kind) {
            case 0:
                ((NejatActivity) host).interstitialAd.show();
                break;
            case 1:
                ((Privacy_policy) host).interstitialAd.show();
                break;
            default:
                ((Tut) host).interstitialAd.show();
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (kind) {
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (kind) {
        }
    }
}
