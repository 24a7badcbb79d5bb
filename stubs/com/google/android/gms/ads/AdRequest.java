package com.google.android.gms.ads;

/** Google Mobile Ads SDK stand-in: an ad request. */
public class AdRequest {

    public final Object a;

    protected AdRequest(Object request) {
        a = request;
    }
}
