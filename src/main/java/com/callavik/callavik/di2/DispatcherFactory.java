/*
 * Supplies a SettingsAccess by calling ActivityModule.provideContentResolverWrapper on each get()
 * or provide(), with no inputs and no caching.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.callavik.callavik.commons.settings.SettingsAccess;

public final class DispatcherFactory implements Factory {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public DispatcherFactory(ActivityModule module) {

        this.module = module;
    }

    public SettingsAccess provide() {

        // checkNotNull throws NullPointerException with this message if
        // provideContentResolverWrapper returns null.
        return Preconditions.checkNotNull(module.provideContentResolverWrapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsAccess> create(ActivityModule module) {

        return new DispatcherFactory(module);
    }
}
