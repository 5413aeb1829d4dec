package com.callavik.callavik.di2;

import com.callavik.callavik.commons.security.SettingsAccess;

public final class DispatcherFactory implements b.a.c_2 {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public DispatcherFactory(ActivityModule module) {

        this.module = module;
    }

    /**
     * Needs no inputs beyond the module. Each call runs provideContentResolverWrapper again, and
     * this class keeps no SettingsAccess.
     */
    public SettingsAccess provide() {

        return b.a.e_2.a(module.provideContentResolverWrapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<SettingsAccess> create(ActivityModule module) {

        return new DispatcherFactory(module);
    }
}
