package com.callavik.callavik.di2;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class BaseNavigatorFactory implements b.a.c_2 {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public BaseNavigatorFactory(ActivityModule module) {

        this.module = module;
    }

    /**
     * Takes no provider. The Navigator depends only on the ActivityModule, and this class stores
     * nothing between calls.
     */
    public Navigator provide() {

        return b.a.e_2.a(module.provideBaseRouter(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static b.a.c_2<Navigator> create(ActivityModule module) {

        return new BaseNavigatorFactory(module);
    }
}
