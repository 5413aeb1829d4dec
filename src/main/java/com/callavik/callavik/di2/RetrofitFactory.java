/*
 * Supplies a Retrofit by reading an OkHttpClient, an HttpUrl and a Converter.Factory from their
 * providers and passing them to NetworkModule.provideRetrofit. get() forwards to provide(). Each
 * call reads all three providers and runs provideRetrofit again, since no Retrofit is kept.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<HttpUrl> urlProvider;
    private final Provider<Converter.Factory> converterProvider;

    @Override
    public Object get() {

        return provide();

    }


    /**
     * Each provider is stored here and queried only inside provide(), never in the constructor.
     */
    public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider, Provider<Converter.Factory> converterProvider) {

        this.module = module;
        this.clientProvider = clientProvider;
        this.urlProvider = urlProvider;
        this.converterProvider = converterProvider;
    }

    public Retrofit provide() {

        // Providers are read left to right, client first and converter last; a null Retrofit
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRetrofit(clientProvider.get(), urlProvider.get(), converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider, Provider<Converter.Factory> converterProvider) {

        return new RetrofitFactory(module, clientProvider, urlProvider, converterProvider);
    }
}
