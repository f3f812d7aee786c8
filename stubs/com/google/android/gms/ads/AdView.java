/* Stand-in for the Mobile Ads SDK's banner (see MobileAds): an empty view that can stand in a layout. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing in this stub, unlike the SDK, which requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
