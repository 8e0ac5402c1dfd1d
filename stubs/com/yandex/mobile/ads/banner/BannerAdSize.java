// Stand-in for the Yandex Mobile Ads SDK (see BannerAdView): the size a banner asks for.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    private final int width;
    private final int maxHeight;

    private BannerAdSize(int width, int maxHeight) {
        this.width = width;
        this.maxHeight = maxHeight;
    }

    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize(width, maxHeight);
    }

    @Override
    public String toString() {
        return width + "x" + maxHeight;
    }
}
