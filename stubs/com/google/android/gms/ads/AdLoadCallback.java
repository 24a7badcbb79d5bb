package com.google.android.gms.ads;

/** Google Mobile Ads SDK stand-in: the end of an ad load. */
public abstract class AdLoadCallback<AdT> {

    public abstract void onAdLoaded(AdT ad);

    public abstract void onAdFailedToLoad(String message);
}
