package startup;

import android.content.Context;

/** Google Mobile Ads SDK stand-in: starts it for an app. */
public final class SdkSetup {

    public static Context app;

    public static void initialize(Context context) {
        app = context.getApplicationContext();
    }
}
