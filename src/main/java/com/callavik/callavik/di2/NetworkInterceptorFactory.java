/*
 * Supplies an okhttp3 Interceptor by calling NetworkModule.provideHeaderInterceptor on each get()
 * or provide(), with no inputs and no caching.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.Interceptor;

public final class NetworkInterceptorFactory implements Factory {
    private final NetworkModule module;

    @Override
    public Object get() {

        return provide();

    }


    public NetworkInterceptorFactory(NetworkModule module) {

        this.module = module;
    }

    public Interceptor provide() {

        // A null from provideHeaderInterceptor becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Interceptor> create(NetworkModule module) {

        return new NetworkInterceptorFactory(module);
    }
}
