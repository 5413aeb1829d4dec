package com.callavik.callavik.di2;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ConverterFactoryFactory implements b.a.c_2 {
    private final NetworkModule module;
    private final Provider<com.i.a.v> clientProvider;

    @Override
    public Object get() {

        return provide();

    }


    public ConverterFactoryFactory(NetworkModule module, Provider<com.i.a.v> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    /**
     * provideConverterFactory runs anew on each call with the com.i.a.v from clientProvider. This
     * class keeps no earlier result.
     */
    public Converter.Factory provide() {
        return b.a.e_2.a(module.provideConverterFactory(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<Converter.Factory> create(NetworkModule module, Provider<com.i.a.v> clientProvider) {
        return new ConverterFactoryFactory(module, clientProvider);
    }
}
