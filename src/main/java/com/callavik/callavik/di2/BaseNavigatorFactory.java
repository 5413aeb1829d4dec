/*
 * Supplies a Navigator by calling ActivityModule.provideBaseRouter on each get() or provide(); no
 * result is kept between calls.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class BaseNavigatorFactory implements Factory {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public BaseNavigatorFactory(ActivityModule module) {

        this.module = module;
    }

    public Navigator provide() {

        // provideBaseRouter takes no inputs; if it returns null, checkNotNull throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBaseRouter(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<Navigator> create(ActivityModule module) {

        return new BaseNavigatorFactory(module);
    }
}
