/*
 * Supplies an ApiService on demand. get() and provide() both fetch a Retrofit from
 * retrofitProvider and hand it to ApiModule.provideApi, rejecting a null result. No instance is
 * cached, so each call builds through the module again.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

import com.callavik.callavik.data.remote.ApiService;

public final class ApiFactory implements Factory {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;


    @Override
    public Object get() {

        return provide();

    }


    public ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public ApiService provide() {

        // Preconditions.checkNotNull throws a NullPointerException carrying this message when
        // provideApi returns null.
        return Preconditions.checkNotNull(module.provideApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {

        return new ApiFactory(module, retrofitProvider);
    }
}
