package com.applovin.sdk;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/** AppLovin SDK stand-in: one instance per app. */
public final class AppLovinSdk {

    private static final Map<Context, AppLovinSdk> INSTANCES = new WeakHashMap<>();

    private String mediationProvider;

    /** The mediation provider that the SDK was initialised with. */
    public String configuration;

    public static synchronized AppLovinSdk getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), app -> new AppLovinSdk());
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    /**
     * Calls the listener at once with only the provider name, unlike AppLovin, which passes a
     * configuration object.
     */
    public void initializeSdk(Consumer<String> listener) {
        configuration = mediationProvider;
        listener.accept(configuration);
    }
}
