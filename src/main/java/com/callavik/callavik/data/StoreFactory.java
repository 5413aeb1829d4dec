package com.callavik.callavik.data;

import com.callavik.callavik.data.remote.ApiService;

import javax.inject.Provider;

/**
 * Each get() creates a new ProfileRepository from the current ApiService provider value.
 */
public final class StoreFactory implements b.a.c_2 {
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

    public static b.a.c_2<ProfileRepository> create(Provider<ApiService> remoteProvider) {
        return new StoreFactory(remoteProvider);
    }
}
