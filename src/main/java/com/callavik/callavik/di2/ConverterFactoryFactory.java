/*
 * Supplies a Retrofit Converter.Factory. get() forwards to provide(), which obtains a Moshi from
 * clientProvider and passes it to NetworkModule.provideConverterFactory.
 */
package com.callavik.callavik.di2;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Converter;

public final class ConverterFactoryFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Moshi> clientProvider;

    @Override
    public Object get() {

        return provide();

    }


    /**
     * Only stores the module and the provider; clientProvider is not read until provide() runs.
     */
    public ConverterFactoryFactory(NetworkModule module, Provider<Moshi> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    /**
     * provideConverterFactory runs anew on each call with the Moshi from clientProvider. This
     * class keeps no earlier result.
     */
    public Converter.Factory provide() {
        // checkNotNull throws NullPointerException with this message if provideConverterFactory
        // returns null.
        return Preconditions.checkNotNull(module.provideConverterFactory(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Converter.Factory> create(NetworkModule module, Provider<Moshi> clientProvider) {
        return new ConverterFactoryFactory(module, clientProvider);
    }
}
