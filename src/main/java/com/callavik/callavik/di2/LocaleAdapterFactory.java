package com.callavik.callavik.di2;

import com.callavik.callavik.data.model.enums.Language;

import javax.inject.Provider;

public final class LocaleAdapterFactory implements b.a.c_2 {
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
     * The Language is read from its provider on each call. The com.i.a.v is thus built for the
     * Language current at call time, not at construction.
     */
    public com.i.a.v provide() {

        return b.a.e_2.a(module.provideMoshi(languageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<com.i.a.v> create(NetworkModule module, Provider<Language> languageProvider) {

        return new LocaleAdapterFactory(module, languageProvider);
    }
}
