package com.callavik.callavik.di2;

import com.callavik.callavik.commons.ContentViewProvider;

public final class AppConfigFactory implements b.a.c_2 {
    private final CommonsModule module;

    @Override
    public Object get() {

        return provide();

    }


    public AppConfigFactory(CommonsModule module) {

        this.module = module;

    }

    /**
     * Each call runs provideCommons again and this class stores no ContentViewProvider. Whether
     * calls share one instance depends on CommonsModule.
     */
    public ContentViewProvider provide() {

        return b.a.e_2.a(module.provideCommons(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<ContentViewProvider> create(CommonsModule module) {
        return new AppConfigFactory(module);
    }
}
