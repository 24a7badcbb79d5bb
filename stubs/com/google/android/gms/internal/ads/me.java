package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;

/** Google Mobile Ads SDK stand-in: loads an app open ad, its result on the main thread; an id not of AdMob's form fails. */
public final class me {

    private final String adUnitId;
    private final AdLoadCallback<de> callback;

    public me(Context context, String adUnitId, Object request, int orientation, AdLoadCallback<de> callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void a() {
        boolean valid = adUnitId.matches("ca-app-pub-\\d+/\\d+");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                callback.onAdLoaded(new de());
            } else {
                callback.onAdFailedToLoad("Invalid ad unit id: " + adUnitId);
            }
        });
    }
}
