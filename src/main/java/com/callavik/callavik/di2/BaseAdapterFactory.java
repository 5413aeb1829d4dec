/*
 * Supplies a MessageDisplay. Each get() or provide() fetches a ResourceProvider from
 * helperProvider and passes it to ActivityModule.provideResourceViewModel. Nothing is cached, so
 * repeated calls run both the provider and the module method again.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.errors.MessageDisplay;

public final class BaseAdapterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<ResourceProvider> helperProvider;

    @Override
    public Object get() {

        return provide();

    }


    public BaseAdapterFactory(ActivityModule module, Provider<ResourceProvider> helperProvider) {

        this.module = module;
        this.helperProvider = helperProvider;
    }

    public MessageDisplay provide() {

        // helperProvider is read before the module method runs; a null return from
        // provideResourceViewModel throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideResourceViewModel(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageDisplay> create(ActivityModule module, Provider<ResourceProvider> helperProvider) {

        return new BaseAdapterFactory(module, helperProvider);
    }
}
