/*
 * Supplies an okhttp3 Interceptor by calling NetworkModule.provideLoggingInterceptor on each get()
 * or provide(), with no inputs and no caching.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.Interceptor;

public final class CacheInterceptorFactory implements Factory {
    private final NetworkModule module;

    @Override
    public Object get() {

        return provide();

    }


    public CacheInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public Interceptor provide() {
        // checkNotNull turns a null interceptor into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Interceptor> create(NetworkModule module) {
        return new CacheInterceptorFactory(module);
    }
}
