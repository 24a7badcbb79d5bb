package com.google.android.gms.ads;

/** Google Mobile Ads SDK stand-in: a full-screen ad's events. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(String message) {
    }
}
