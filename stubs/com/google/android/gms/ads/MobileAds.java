// Stand-in for the Google Mobile Ads API, which can't be had here: no ad service is rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
