/*
 * Dagger factory that builds a new PasswordValidator on every get(), fetching a ResourceProvider
 * from the injected provider at that moment rather than once at construction. The static create()
 * is the entry point that wires the factory to its provider.
 */
package com.callavik.callavik.commons.injection;

import com.callavik.callavik.commons.resources.ResourceProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    private final Provider<ResourceProvider> sourceProvider;

    public PasswordValidator createInstance() {
        return new PasswordValidator(sourceProvider.get());
    }

    public ServiceFactory(Provider<ResourceProvider> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public static Factory<PasswordValidator> create(Provider<ResourceProvider> sourceProvider) {
        return new ServiceFactory(sourceProvider);
    }
}
