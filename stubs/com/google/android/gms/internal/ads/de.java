package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Google Mobile Ads SDK stand-in: an app open ad. It shows once, then closes itself. */
public final class de {

    public static final class Content {
        public FullScreenContentCallback c;
    }

    public final Content b = new Content();

    private boolean shown;

    public void b(Activity activity) {
        if (shown) {
            b.c.onAdFailedToShowFullScreenContent("The ad was shown already.");
            return;
        }
        shown = true;
        b.c.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(b.c::onAdDismissedFullScreenContent);
    }
}
