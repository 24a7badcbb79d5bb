/*
 * Runs the app under Robolectric and gives the ad tests a shared base. Each test first gets
 * ProcessLifecycleOwner's provider, and afterwards the manager observer and the SDK flags are
 * removed. The launch test drives one whole cycle: splash with a load, background, back in the
 * foreground with the ad shown and closed, then the next load. It then prints a report.
 */
package com.norbefen.step.counter.app.ads.loader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import client.ClientConfig;

import com.google.android.gms.internal.ads.de;
import com.norbefen.step.counter.app.activity.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app in Robolectric, its host here, and prints what it did. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * The id has the digits/digits form that the stub loader accepts, so loads with this config
     * succeed.
     */
    static final String CONFIG = "{\"isGoogleAppOpenOn\":true,\"googleAppOpenId\":\"ca-app-pub-1234/5678\"}";

    /** Android creates the manifest's provider; Robolectric leaves that part out. */
    @Before
    public void startProcess() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** These statics outlive one app in this JVM. */
    @After
    public void reset() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(OpenAdManager.INSTANCE);
        OpenAdManager.INSTANCE = null;
        // Cleared flags let qh.a put its false defaults in again for the next test.
        ClientConfig.instance.flags.clear();
    }

    /**
     * Uses the same preferences file and key that AdsConfigStore reads. Mode 0 is MODE_PRIVATE,
     * and commit writes at once, so the next read sees the value.
     */
    static void store(String config) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_config", 0).edit()
                .putString("ads_response", config).commit();
    }

    /**
     * Runs every task already due on the main looper, such as stub load results and posted dismiss
     * calls.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void launch() {
        store(CONFIG);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        OpenAdManager manager = OpenAdManager.INSTANCE;
        de firstAd = manager.appOpenAd;
        splash.pause().stop();
        // Waits just past the delay that ProcessLifecycleOwner keeps before it reports the app as
        // stopped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(701));
        boolean background = !MyApplication.isAppInForeground;
        // Starting another activity brings the process back to the foreground, which should show
        // the ad. The stub ad posts its own dismissal, and idle runs that dismissal along with the
        // next load's result.
        Robolectric.buildActivity(Activity.class).setup();
        idle();
        String report = "Ad loaded on the launch screen: " + (firstAd != null)
                + "\nApp in the background: " + background
                + "\nBack in the foreground: " + MyApplication.isAppInForeground
                + "\nAd shown and closed: " + (manager.appOpenAd != firstAd && !manager.isShowingAd)
                + "\nNext ad loaded: " + (manager.appOpenAd != null);
        System.out.println(report);
        // Any line that reads false fails the test, with the whole report as the message.
        assertFalse(report, report.contains("false"));
    }
}
