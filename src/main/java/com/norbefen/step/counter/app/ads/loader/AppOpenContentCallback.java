package com.norbefen.step.counter.app.ads.loader;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Clears the app open ad once it is closed or could not be shown, and loads the next. */
class AppOpenContentCallback extends FullScreenContentCallback {

    private final OpenAdManager manager;

    AppOpenContentCallback(OpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String message) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        MyApplication.INSTANCE.loadAppOpenAd(manager.currentActivity);
    }
}
