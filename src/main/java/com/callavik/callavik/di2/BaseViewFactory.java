/*
 * Supplies an Anchor by calling ActivityModule.provideNavigator on each get() or provide(),
 * keeping no result between calls.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.callavik.callavik.ui.base.errors.Anchor;

public final class BaseViewFactory implements Factory {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public BaseViewFactory(ActivityModule module) {

        this.module = module;
    }

    public Anchor provide() {

        // A null from provideNavigator is rejected here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Anchor> create(ActivityModule module) {

        return new BaseViewFactory(module);
    }
}
