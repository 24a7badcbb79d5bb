package utils;

import android.content.Context;
import android.content.pm.PackageManager;

import storage.AdsConfigStore;

public class AppUtils {

    /** True while less than the config's oneDayDuration has passed since the app was installed. */
    public static boolean isFirstDay(Context context) {
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return System.currentTimeMillis() - installed < new AdsConfigStore(context).getAdsResponse().getOneDayDuration();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
