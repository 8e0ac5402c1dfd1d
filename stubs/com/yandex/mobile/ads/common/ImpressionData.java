// Stand-in for the Yandex Mobile Ads SDK (see banner.BannerAdView): data of a shown ad, never
// produced here.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
