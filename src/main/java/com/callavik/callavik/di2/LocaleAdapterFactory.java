package com.callavik.callavik.di2;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.callavik.callavik.data.model.enums.Language;

import javax.inject.Provider;

public final class LocaleAdapterFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Language> languageProvider;

    @Override
    public Object get() {

        return provide();

    }


    public LocaleAdapterFactory(NetworkModule module, Provider<Language> languageProvider) {

        this.module = module;
        this.languageProvider = languageProvider;
    }

    /**
     * The Language is read from its provider on each call. The Moshi is thus built for the
     * Language current at call time, not at construction.
     */
    public Moshi provide() {

        return Preconditions.checkNotNull(module.provideMoshi(languageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Moshi> create(NetworkModule module, Provider<Language> languageProvider) {

        return new LocaleAdapterFactory(module, languageProvider);
    }
}
