package com.callavik.callavik.di2;

import okhttp3.Interceptor;

/**
 * Unlike the other factories in this package, provide() skips the b.a.e_2.a call. Callers must
 * therefore handle a null Interceptor themselves.
 */
public final class DefaultInterceptorFactory implements b.a.c_2 {
    private final NetworkModule module;

    @Override
    public Object get() {

        return provide();

    }


    public DefaultInterceptorFactory(NetworkModule module) {

        this.module = module;
    }

    public Interceptor provide() {

        // The provider method may return null, so the result is passed on unchecked.
        return module.provideNoInterceptor();
    }

    public static b.a.c_2<Interceptor> create(NetworkModule module) {

        return new DefaultInterceptorFactory(module);
    }
}
