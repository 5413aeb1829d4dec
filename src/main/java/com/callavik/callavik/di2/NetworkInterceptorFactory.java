package com.callavik.callavik.di2;

import okhttp3.Interceptor;

public final class NetworkInterceptorFactory implements b.a.c_2 {
    private final NetworkModule module;

    @Override
    public Object get() {

        return provide();

    }


    public NetworkInterceptorFactory(NetworkModule module) {

        this.module = module;
    }

    /**
     * Depends only on the module and reads no provider. Calls differ only by what
     * provideHeaderInterceptor returns.
     */
    public Interceptor provide() {

        return b.a.e_2.a(module.provideHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<Interceptor> create(NetworkModule module) {

        return new NetworkInterceptorFactory(module);
    }
}
