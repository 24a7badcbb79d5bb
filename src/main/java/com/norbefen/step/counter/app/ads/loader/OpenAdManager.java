package com.norbefen.step.counter.app.ads.loader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.de;
import com.norbefen.step.counter.app.activity.FeedbackActivity;
import com.norbefen.step.counter.app.activity.PolicyActivity;
import com.norbefen.step.counter.app.activity.SplashActivity;
import com.norbefen.step.counter.app.ads.model.AdsResponse;

import java.util.Date;

import storage.AdsConfigStore;

/** Holds the app open ad and shows it when the app returns to the foreground. */
class OpenAdManager
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, LifecycleObserver {

    /**
     * Assigned only in MyApplication.loadAppOpenAd, under a lock on this class.
     */
    public static OpenAdManager INSTANCE;

    public Activity currentActivity;

    public boolean isLoadingAd;
    public boolean isShowingAd;

    public de appOpenAd;
    public long loadTime;

    public OpenAdManager() {
    }

    /**
     * Marks the app as foreground, then shows a loaded ad unless a full-screen ad is up, the
     * screen is excluded or the switch is off.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {

        MyApplication.isAppInForeground = true;

        // With no activity, only the foreground flag changes.
        if (currentActivity == null) {
            return;
        }

        AdsResponse adsResponse = new AdsConfigStore(currentActivity).getAdsResponse();

        if (MyApplication.isShowingFullScreenAd) {
            // another full-screen ad is on screen
        } else if (currentActivity instanceof SplashActivity
                || currentActivity instanceof FeedbackActivity
                || currentActivity instanceof PolicyActivity) {
            // no app open ad on these screens
        } else {
            try {
                // Pauses 100 ms on the calling thread. An interrupt is swallowed and the checks
                // still run.
                Thread.sleep(100L);
            } catch (InterruptedException ignored) {
            }
            if (adsResponse.isGoogleAppOpenOn()) {
                // Show the loaded ad if it is younger than four hours
                // isShowingAd blocks a second show. The same four-hour limit as loading applies,
                // so an older ad is never shown.
                if (!isShowingAd && appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {
                    // The callback is attached before the show starts.
                    appOpenAd.b.c = new AppOpenContentCallback(this);
                    isShowingAd = true;
                    appOpenAd.b(currentActivity);
                }
            }

        }

    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {

        // Counterpart of onStart: the app is no longer in the foreground.
        MyApplication.isAppInForeground = false;

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Ignore callbacks for pause.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
    }

    /**
     * Ignore callbacks for onResumed.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Ignore callbacks for stopped.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * Ignore callbacks for destroyed.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Tracks the most recently started activity, which the ad is shown over and used for
        // config reads.
        currentActivity = activity;
    }
}
