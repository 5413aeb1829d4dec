package com.callavik.callavik.di2;

import dagger.internal.Factory;
import okhttp3.Interceptor;

/**
 * Unlike the other factories in this package, provide() skips the Preconditions.checkNotNull
 * call. Callers must therefore handle a null Interceptor themselves.
 */
public final class DefaultInterceptorFactory implements Factory {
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

    public static Factory<Interceptor> create(NetworkModule module) {

        return new DefaultInterceptorFactory(module);
    }
}
