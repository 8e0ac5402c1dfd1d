// Stand-in for the Yandex Mobile Ads SDK (see banner.BannerAdView): nothing to set up, so it is
// ready at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
