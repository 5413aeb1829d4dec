package com.callavik.callavik.di2;

import com.callavik.callavik.ui.base.errors.Anchor;

public final class BaseViewFactory implements b.a.c_2 {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public BaseViewFactory(ActivityModule module) {

        this.module = module;
    }

    /**
     * Takes no provider. The Anchor comes from provideNavigator on each call, and nothing is
     * stored here.
     */
    public Anchor provide() {

        return b.a.e_2.a(module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<Anchor> create(ActivityModule module) {

        return new BaseViewFactory(module);
    }
}
