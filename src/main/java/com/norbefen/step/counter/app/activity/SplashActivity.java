package com.norbefen.step.counter.app.activity;

import android.app.Activity;
import android.os.Bundle;

import com.norbefen.step.counter.app.ads.loader.MyApplication;

/** The launch screen: it starts loading the app open ad. */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.INSTANCE.loadAppOpenAd(this);
    }
}
