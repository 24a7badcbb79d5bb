/*
 * Checks the app open ad flow against the stubbed SDKs: what app start sets up, which configs lead
 * to a load, when a loaded ad is held back, and how stored config and install time are read. It
 * reuses AppLauncher's runner, its per-test setup and reset, and its store and idle helpers.
 */
package com.norbefen.step.counter.app.ads.loader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;

import client.ClientConfig;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.ti;
import com.norbefen.step.counter.app.activity.FeedbackActivity;
import com.norbefen.step.counter.app.activity.SplashActivity;
import com.norbefen.step.counter.app.ads.model.AdsResponse;

import executors.AdExecutors;

import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import startup.SdkSetup;

import storage.AdsConfigStore;

import utils.AppUtils;

public class AdsTest extends AppLauncher {

    /**
     * The mutable package info lets a test set firstInstallTime, which AppUtils.isFirstDay reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageInfo packageInfo =
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());

    /**
     * Stores the config, then creates the splash screen so its onCreate asks for an ad. Idling
     * then delivers load results, which the stub posts to the main looper. The manager it returns
     * can be null.
     */
    private static OpenAdManager openSplash(String config) {
        store(config);
        Robolectric.buildActivity(SplashActivity.class).create();
        idle();
        return OpenAdManager.INSTANCE;
    }

    @Test
    public void appStartSetsUpTheAdSdks() {
        assertSame(app, MyApplication.INSTANCE);
        assertSame(app, SdkSetup.app);
        // The stub copies the provider into configuration only inside initializeSdk, so "max" here
        // shows the provider was set before initialisation.
        assertEquals("max", AppLovinSdk.getInstance(app).configuration);
    }

    @Test
    public void loadRules() throws Exception {
        packageInfo.firstInstallTime = System.currentTimeMillis();
        // CONFIG.substring(1) drops CONFIG's opening brace, so the flag is put in front of its two
        // fields. With the install time set to now, the test expects no manager at all.
        assertNull(openSplash("{\"showAdFirstDay\":false," + CONFIG.substring(1)));

        OpenAdManager manager = openSplash("{\"isGoogleAppOpenOn\":true}");
        openSplash("{\"googleAppOpenId\":\"ca-app-pub-1234/5678\"}");
        openSplash("{\"isGoogleAppOpenOn\":true,\"googleAppOpenId\":\"ca-app-pub-x\"}");
        // The three configs lack the on flag, lack the id, or have an id the stub rejects
        // ("ca-app-pub-x" has no digits/digits part). The test expects no ad and no load still
        // pending.
        assertNull(manager.appOpenAd);
        assertFalse(manager.isLoadingAd);

        ClientConfig.instance.flags.put(qh.ia, true);
        ClientConfig.instance.flags.put(ti.d, true);
        Semaphore busy = new Semaphore(0);
        // The background executor has one thread, so this blocked task keeps the load queued
        // behind it, and the loading state can be seen at the next check.
        AdExecutors.background.execute(busy::acquireUninterruptibly);
        openSplash(CONFIG);
        assertTrue(manager.isLoadingAd);
        busy.release();
        // The empty task runs only after the load ahead of it in the same queue, so get() waits
        // for that load; idle then delivers its posted result.
        AdExecutors.background.submit(() -> { }).get();
        idle();
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void noAdOverExcludedScreensOtherFullScreenAdsOrWhenOld() {
        OpenAdManager manager = openSplash(CONFIG);
        Object ad = manager.appOpenAd;
        manager.currentActivity = Robolectric.buildActivity(FeedbackActivity.class).create().get();
        manager.onStart(null);

        manager.currentActivity = Robolectric.buildActivity(Activity.class).create().get();
        MyApplication.isShowingFullScreenAd = true;
        manager.onStart(null);

        MyApplication.isShowingFullScreenAd = false;
        // Ages the ad by 14,400,000 ms, which is four hours.
        manager.loadTime -= 14_400_000L;
        manager.onStart(null);

        assertFalse(manager.isShowingAd);
        // isShowingAd still false shows that none of the three starts showed the ad, and the same
        // object is kept.
        assertSame(ad, manager.appOpenAd);
    }

    @Test
    public void configDefaultsAndFirstDay() {
        assertEquals(new AdsResponse(), new AdsConfigStore(app).getAdsResponse());
        store("{\"googleAppOpenId\":\"x\"}");
        AdsResponse partial = new AdsConfigStore(app).getAdsResponse();
        assertEquals("x", partial.getGoogleAppOpenId());
        // A field missing from the JSON keeps its default, here 45000.
        assertEquals(45000, partial.getInterstitialInterval());

        packageInfo.firstInstallTime = System.currentTimeMillis();
        assertTrue(AppUtils.isFirstDay(app));
        packageInfo.firstInstallTime -= 24 * 3_600_000L;
        // An install 86,400,000 ms (24 hours) back is already outside the window, so the default
        // oneDayDuration is at most that.
        assertFalse(AppUtils.isFirstDay(app));
    }
}
