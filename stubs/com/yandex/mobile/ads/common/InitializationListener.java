// Stand-in for the Yandex Mobile Ads SDK (see banner.BannerAdView): told when the SDK is ready.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
