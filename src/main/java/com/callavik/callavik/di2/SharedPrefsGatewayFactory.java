package com.callavik.callavik.di2;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPrefsGatewayFactory implements b.a.c_2 {
    private final DataModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public Object get() {

        return provide();

    }


    public SharedPrefsGatewayFactory(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {

        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Fetches a fresh SharedPreferences from its provider on every call and passes it to
     * provideRxPreferences. This class keeps no result between calls.
     */
    public com.d.a.a.g provide() {

        return b.a.e_2.a(module.provideRxPreferences(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<com.d.a.a.g> create(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {

        return new SharedPrefsGatewayFactory(module, sharedPreferencesProvider);
    }
}
