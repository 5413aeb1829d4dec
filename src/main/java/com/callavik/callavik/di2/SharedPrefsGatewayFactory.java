/*
 * Supplies an RxSharedPreferences. Each get() or provide() reads SharedPreferences from
 * sharedPreferencesProvider and passes it to DataModule.provideRxPreferences. Because the factory
 * holds no result, every call repeats the lookup and the module call.
 */
package com.callavik.callavik.di2;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPrefsGatewayFactory implements Factory {
    private final DataModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public Object get() {

        return provide();

    }


    /**
     * Stores the module and the provider without calling either.
     */
    public SharedPrefsGatewayFactory(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {

        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public RxSharedPreferences provide() {

        // checkNotNull throws NullPointerException with this message when provideRxPreferences
        // returns null.
        return Preconditions.checkNotNull(module.provideRxPreferences(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxSharedPreferences> create(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {

        return new SharedPrefsGatewayFactory(module, sharedPreferencesProvider);
    }
}
