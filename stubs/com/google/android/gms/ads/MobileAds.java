// Stand-in for the Google Mobile Ads start-up call (an ad service, not rebuilt here): with no ad
// server there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
