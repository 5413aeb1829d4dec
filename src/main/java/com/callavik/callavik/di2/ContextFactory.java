/*
 * Supplies a Context by calling ActivityModule.provideContext on each get() or provide(); the
 * factory keeps no Context itself.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;

public final class ContextFactory implements Factory {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public ContextFactory(ActivityModule module) {

        this.module = module;
    }

    public Context provide() {

        // A null from provideContext becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ActivityModule module) {

        return new ContextFactory(module);
    }
}
