package com.callavik.callavik.di2;

import okhttp3.Interceptor;

public final class CacheInterceptorFactory implements b.a.c_2 {
    private final NetworkModule module;

    @Override
    public Object get() {

        return provide();

    }


    public CacheInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    /**
     * Needs no other provider. The interceptor depends only on the module instance given at
     * construction.
     */
    public Interceptor provide() {
        return b.a.e_2.a(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<Interceptor> create(NetworkModule module) {
        return new CacheInterceptorFactory(module);
    }
}
