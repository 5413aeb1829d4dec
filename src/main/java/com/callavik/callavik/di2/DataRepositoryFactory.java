/*
 * Supplies a PreferencesStore by resolving five dependencies and passing them to
 * DataModule.provideAppSettingsStore. The constructor and the static create only store the module
 * and the providers. provide(), reached through get(), reads every provider on each call and hands
 * the values over in argument order. Nothing is cached, so each call builds through the module
 * again.
 */
package com.callavik.callavik.di2;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import com.callavik.callavik.commons.AccessTokenProvider;
import com.callavik.callavik.commons.ShortcutHelper;
import com.callavik.callavik.data.PreferencesStore;

public final class DataRepositoryFactory implements Factory {
    private final DataModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<RxSharedPreferences> gatewayProvider;
    private final Provider<ShortcutHelper> settingsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AccessTokenProvider> localeProvider;

    @Override
    public Object get() {

        return provide();

    }


    /**
     * Providers are stored in the order provideAppSettingsStore takes its arguments:
     * SharedPreferences, RxSharedPreferences, ShortcutHelper, Context, AccessTokenProvider.
     */
    public DataRepositoryFactory(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxSharedPreferences> gatewayProvider, Provider<ShortcutHelper> settingsProvider, Provider<Context> contextProvider, Provider<AccessTokenProvider> localeProvider) {

        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.gatewayProvider = gatewayProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.localeProvider = localeProvider;
    }

    public PreferencesStore provide() {

        // Arguments are evaluated left to right, so sharedPreferencesProvider is queried first and
        // localeProvider last; a null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAppSettingsStore(sharedPreferencesProvider.get(), gatewayProvider.get(), settingsProvider.get(), contextProvider.get(), localeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The generic return type Factory<PreferencesStore> comes only from this declaration, as the
     * class itself implements the raw Factory.
     */
    public static Factory<PreferencesStore> create(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxSharedPreferences> gatewayProvider, Provider<ShortcutHelper> settingsProvider, Provider<Context> contextProvider, Provider<AccessTokenProvider> localeProvider) {

        return new DataRepositoryFactory(module, sharedPreferencesProvider, gatewayProvider, settingsProvider, contextProvider, localeProvider);
    }
}
