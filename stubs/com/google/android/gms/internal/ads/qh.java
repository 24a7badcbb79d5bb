package com.google.android.gms.internal.ads;

import android.content.Context;

import client.ClientConfig;

/** Google Mobile Ads SDK stand-in: loads its flags, off unless set. */
public final class qh {

    public static final lh ia = new lh();

    public static void a(Context context) {
        ClientConfig.instance.flags.putIfAbsent(ia, false);
        ClientConfig.instance.flags.putIfAbsent(ti.d, false);
    }
}
