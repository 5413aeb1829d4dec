package com.callavik.callavik.di2;

import android.content.Context;

public final class ContextFactory implements b.a.c_2 {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public ContextFactory(ActivityModule module) {

        this.module = module;
    }

    /**
     * Reads no provider. The Context depends only on the ActivityModule passed at construction.
     */
    public Context provide() {

        return b.a.e_2.a(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<Context> create(ActivityModule module) {

        return new ContextFactory(module);
    }
}
