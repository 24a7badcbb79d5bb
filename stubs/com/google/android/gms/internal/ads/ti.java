package com.google.android.gms.internal.ads;

/** Google Mobile Ads SDK stand-in: a flag. */
public final class ti {

    public static final lh d = new lh();
}
