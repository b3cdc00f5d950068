// Stand-in for the Google Mobile Ads API, which can't be had here: a banner view that stays empty,
// since there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The body is empty here, while the real loadAd fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
