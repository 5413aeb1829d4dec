/*
 * Supplies a ContentViewProvider by calling CommonsModule.provideCommons on every get() or
 * provide(), with no inputs and no caching.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.callavik.callavik.commons.ContentViewProvider;

public final class AppConfigFactory implements Factory {
    private final CommonsModule module;

    @Override
    public Object get() {

        return provide();

    }


    public AppConfigFactory(CommonsModule module) {

        this.module = module;

    }

    public ContentViewProvider provide() {

        // A null from provideCommons becomes a NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(module.provideCommons(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContentViewProvider> create(CommonsModule module) {
        return new AppConfigFactory(module);
    }
}
