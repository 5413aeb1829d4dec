/*
 * Supplies an okhttp3 Interceptor by reading a PreferencesStore from sessionProvider and a
 * ResourceProvider from helperProvider, then passing both to NetworkModule.provideAuthInterceptor.
 * get() forwards to provide(). Each call repeats both lookups and the module call, with nothing
 * cached.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.Interceptor;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;

public final class SessionInterceptorFactory implements Factory {
    private final NetworkModule module;
    private final Provider<PreferencesStore> sessionProvider;
    private final Provider<ResourceProvider> helperProvider;

    @Override
    public Object get() {

        return provide();

    }


    /**
     * Stores the providers without calling them.
     */
    public SessionInterceptorFactory(NetworkModule module, Provider<PreferencesStore> sessionProvider, Provider<ResourceProvider> helperProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
    }

    public Interceptor provide() {

        // sessionProvider is read before helperProvider; a null interceptor throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAuthInterceptor(sessionProvider.get(), helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Interceptor> create(NetworkModule module, Provider<PreferencesStore> sessionProvider, Provider<ResourceProvider> helperProvider) {
        return new SessionInterceptorFactory(module, sessionProvider, helperProvider);
    }
}
