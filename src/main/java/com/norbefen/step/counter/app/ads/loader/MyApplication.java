/*
 * Starts the app's ad setup and loads the Google app open ad. At process start, onCreate installs
 * secondary dex files when the VM needs it, runs SdkSetup, and starts AppLovin with "max" as the
 * mediation provider. loadAppOpenAd reads the stored ads config and skips the load on the first
 * day unless that config allows it. Otherwise it lazily creates one shared OpenAdManager,
 * registers it for lifecycle events, and starts a load when the ad is enabled and none is fresh.
 * The static fields here are shared with OpenAdManager, which reads and writes them as the app
 * moves between foreground and background.
 */
package com.norbefen.step.counter.app.ads.loader;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ProcessLifecycleOwner;

import adrequest.BuiltAdRequest;
import adrequest.RequestBuilder;

import client.ClientConfig;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.me;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.ti;
import com.norbefen.step.counter.app.ads.model.AdsResponse;

import dex.DexInstaller;

import executors.AdExecutors;

import java.io.File;
import java.util.Date;

import startup.SdkSetup;

import storage.AdsConfigStore;

import tasks.AdLoadRunnable;

import utils.AppUtils;

public class MyApplication extends Application {

    /**
     * True while the app is in the foreground.
     */
    public static boolean isAppInForeground = true;

    /**
     * Singleton instance.
     */
    public static MyApplication INSTANCE;

    /**
     * True while a full-screen ad is on screen; the app open ad is not shown then.
     */
    public static boolean isShowingFullScreenAd = false;

    public MyApplication() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Assigned before dex install and SDK setup, so the instance is reachable for the rest of
        // onCreate.
        INSTANCE = this;

        // Install secondary dex files where the VM has no native multidex support
        if (!DexInstaller.vmSupportsMultidex) {
            ApplicationInfo applicationInfo = null;
            try {
                // A RuntimeException here is swallowed, which leaves applicationInfo null so
                // installation is skipped rather than failing startup.
                try {
                    applicationInfo = this.getApplicationInfo();
                } catch (RuntimeException ignored) {
                }
                if (applicationInfo != null) {
                    DexInstaller.installDexes(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                }
            } catch (Exception e) {
                // Any failure from installDexes aborts onCreate with this exception, since the app
                // cannot run without its secondary dex files.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }

        SdkSetup.initialize(this);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The initialization result is ignored, so this does not wait for AppLovin to finish
        // starting.
        AppLovinSdk.getInstance(this).initializeSdk(config -> {
        });

    }

    public final void loadAppOpenAd(Activity currentActivity) {

        AdsResponse adsResponse = new AdsConfigStore(currentActivity).getAdsResponse();

        // On the first day, load only if ads are allowed then
        if (!adsResponse.getShowAdFirstDay())
            if (AppUtils.isFirstDay(currentActivity))
                return;

        // Create the manager once and register it for activity and process lifecycle events
        OpenAdManager manager;
        // Locking on the class lets only one manager ever be created and registered. The activity
        // passed on the first call becomes its currentActivity, and later calls leave that field
        // unchanged.
        synchronized (OpenAdManager.class) {
            if (OpenAdManager.INSTANCE == null) {
                OpenAdManager open = new OpenAdManager();
                open.appOpenAd = null;
                open.isLoadingAd = false;
                open.isShowingAd = false;
                open.loadTime = 0L;
                open.currentActivity = currentActivity;

                registerActivityLifecycleCallbacks(open);

                ProcessLifecycleOwner.get().getLifecycle().addObserver(open);

                OpenAdManager.INSTANCE = open;
            }
            manager = OpenAdManager.INSTANCE;
        }

        // Fetch a new ad unless one is loading or a loaded one is younger than four hours
        AdsResponse response = new AdsConfigStore(manager.currentActivity).getAdsResponse();
        // The age check uses milliseconds, and 14400000 is 4 × 60 × 60 × 1000. For example, an ad
        // loaded 5 hours ago gives 18000000 ≥ 14400000, so a new load starts even though appOpenAd
        // is non-null.
        if (!response.getGoogleAppOpenId().isEmpty() && response.isGoogleAppOpenOn() && !manager.isLoadingAd
                && (manager.appOpenAd == null || new Date().getTime() - manager.loadTime >= 14400000L)) {
            // The flag is set before the request is dispatched, so a call that arrives while this
            // load is in flight fails the check above.
            manager.isLoadingAd = true;
            AdRequest request = new BuiltAdRequest(new RequestBuilder());
            Activity context = manager.currentActivity;
            String googleAppOpenId = response.getGoogleAppOpenId();
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(manager);
            // These checks throw on a null context or unit id, or when not on the main thread, so
            // callers must invoke this method from the UI thread.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(googleAppOpenId, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            qh.a(context);
            if ((Boolean) ti.d.m()) {
                if (ClientConfig.instance.flags.get(qh.ia)) {
                    // The background path returns early, so the direct call below is skipped.
                    AdExecutors.background.execute(new AdLoadRunnable(context, googleAppOpenId, request, loadCallback, 5, 0));
                    return;
                }
            }
            // This is the fallback when either check above fails, and it uses the same context,
            // unit id and callback.
            new me(context, googleAppOpenId, request.a, 3, loadCallback).a();
        }

    }

}
