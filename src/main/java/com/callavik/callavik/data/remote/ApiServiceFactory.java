/*
 * Dagger factory that builds a new UserAuthenticator from the PreferencesStore its provider
 * supplies; get and newService do the same thing, and the static create only wraps a provider.
 */
package com.callavik.callavik.data.remote;

import com.callavik.callavik.data.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<UserAuthenticator> {
    private final Provider<PreferencesStore> delegateProvider;

    public ApiServiceFactory(Provider<PreferencesStore> delegate) {
        this.delegateProvider = delegate;
    }

    @Override
    public UserAuthenticator get() {
        return newService();
    }

    public UserAuthenticator newService() {
        // The provider is queried on every call, so each UserAuthenticator gets whatever instance
        // the provider yields at that moment; nothing is cached here.
        return new UserAuthenticator(delegateProvider.get());
    }

    public static Factory<UserAuthenticator> create(Provider<PreferencesStore> delegateProvider) {
        return new ApiServiceFactory(delegateProvider);
    }
}
