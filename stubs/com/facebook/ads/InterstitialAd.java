package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for an interstitial. There is no ad network here and it serves no ads: loading tells
 * the listener that the ad has loaded, and showing tells it that the ad was displayed and then
 * dismissed.
 */
public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        if (listener != null) {
            // Calls back at once, inside loadAd, where the SDK calls onAdLoaded later, once the
            // network answers.
            listener.onAdLoaded(this);
        }
    }

    public void show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        listener = null;
    }

    /** What a load asks for: the listener. */
    public static final class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
