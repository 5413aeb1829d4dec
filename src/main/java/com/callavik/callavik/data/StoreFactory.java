/*
 * Dagger factory that builds a new ProfileRepository on each get() call, fetching the ApiService
 * from the injected provider each time. Nothing is cached here, and the static create() is the
 * entry point that wires in the provider.
 */
package com.callavik.callavik.data;

import com.callavik.callavik.data.remote.ApiService;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory {
    private final Provider<ApiService> remoteProvider;

    public ProfileRepository createInstance() {
        return new ProfileRepository(remoteProvider.get());
    }

    public StoreFactory(Provider<ApiService> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public static Factory<ProfileRepository> create(Provider<ApiService> remoteProvider) {
        return new StoreFactory(remoteProvider);
    }
}
