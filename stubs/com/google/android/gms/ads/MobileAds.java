/*
 * Stand-in for the Google Mobile Ads SDK (the older API with InterstitialAd), which no registry
 * here serves. An ad service is not rebuilt: no ad is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the SDK, which starts its ad services.
     */
    public static void initialize(Context context, String appId) {
    }
}
