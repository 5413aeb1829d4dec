/*
 * Supplies an okhttp3 Cache. Each get() or provide() takes a Context from contextProvider and
 * passes it to NetworkModule.provideHttpCache. The factory holds no Cache, so every call runs
 * provideHttpCache again.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {

        return provide();

    }


    public CacheFactory(NetworkModule module, Provider<Context> contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    public Cache provide() {

        // A null from provideHttpCache throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHttpCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Cache> create(NetworkModule module, Provider<Context> contextProvider) {

        return new CacheFactory(module, contextProvider);
    }
}
