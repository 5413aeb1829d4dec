/*
 * Supplies Android SharedPreferences. Each get() or provide() takes a Context from contextProvider
 * and passes it to DataModule.providePreferences, keeping no result between calls.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
    private final DataModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {

        return provide();

    }


    /**
     * Only stores the module and the provider; no Context is requested until provide() runs.
     */
    public SharedPreferencesFactory(DataModule module, Provider<Context> contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    public SharedPreferences provide() {

        // A null from providePreferences throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(DataModule module, Provider<Context> contextProvider) {

        return new SharedPreferencesFactory(module, contextProvider);
    }
}
