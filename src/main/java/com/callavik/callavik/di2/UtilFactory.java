package com.callavik.callavik.di2;

import com.callavik.callavik.commons.SignatureStore;

public final class UtilFactory implements b.a.c_2 {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public UtilFactory(ActivityModule module) {

        this.module = module;
    }

    /**
     * provideDeviceInfo is called anew each time. The result is typed SignatureStore, and no
     * instance is kept here.
     */
    public SignatureStore provide() {

        return b.a.e_2.a(module.provideDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<SignatureStore> create(ActivityModule module) {

        return new UtilFactory(module);
    }
}
