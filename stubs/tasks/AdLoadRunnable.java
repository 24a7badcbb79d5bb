/*
 * Builds an ad load with me, and starts it when run is called.
 */
package tasks;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.me;

/** Google Mobile Ads SDK stand-in: a load on its background thread. */
public final class AdLoadRunnable implements Runnable {

    private final me load;

    public AdLoadRunnable(Context context, String adUnitId, AdRequest request, AdLoadCallback<de> callback, int kind, int attempt) {
        load = new me(context, adUnitId, request.a, 3, callback);
    }

    @Override
    public void run() {
        load.a();
    }
}
