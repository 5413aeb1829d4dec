/*
 * Supplies a Toaster. get() forwards to provide(), which pulls a ResourceProvider from
 * helperProvider and passes it to ActivityModule.provideViewModelFactory. Each call repeats both
 * steps, since the factory stores only the module and the provider.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.errors.Toaster;

public final class BasePresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<ResourceProvider> helperProvider;

    @Override
    public Object get() {

        return provide();

    }


    public BasePresenterFactory(ActivityModule module, Provider<ResourceProvider> helperProvider) {

        this.module = module;
        this.helperProvider = helperProvider;
    }

    public Toaster provide() {

        // The module result is checked for null; a null triggers NullPointerException with this
        // message instead of a null Toaster.
        return Preconditions.checkNotNull(module.provideViewModelFactory(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Toaster> create(ActivityModule module, Provider<ResourceProvider> helperProvider) {

        return new BasePresenterFactory(module, helperProvider);
    }
}
