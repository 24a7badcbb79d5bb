package client;

import com.google.android.gms.internal.ads.lh;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Google Mobile Ads SDK stand-in: the flags' values. */
public final class ClientConfig {

    public static final ClientConfig instance = new ClientConfig();

    public final Map<lh, Boolean> flags = new ConcurrentHashMap<>();
}
