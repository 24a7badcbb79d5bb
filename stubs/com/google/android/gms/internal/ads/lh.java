package com.google.android.gms.internal.ads;

import client.ClientConfig;

/** Google Mobile Ads SDK stand-in: a flag. */
public final class lh {

    public Object m() {
        return ClientConfig.instance.flags.get(this);
    }
}
