package com.norbefen.step.counter.app.ads.loader;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.de;

import java.util.Date;

/** Keeps a loaded app open ad and its load time; either way the load has ended. */
class AppOpenLoadCallback extends AdLoadCallback<de> {

    private final OpenAdManager manager;

    AppOpenLoadCallback(OpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(de ad) {
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        manager.isLoadingAd = false;
    }

    @Override
    public void onAdFailedToLoad(String message) {
        manager.isLoadingAd = false;
    }
}
