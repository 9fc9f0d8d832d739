package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's entry point. There is no ad network here, so there is nothing to
 * start.
 */
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
