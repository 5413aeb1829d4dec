/*
 * Supplies a SignatureStore by calling ActivityModule.provideDeviceInfo on each get() or
 * provide(), keeping no result between calls.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.callavik.callavik.commons.SignatureStore;

public final class UtilFactory implements Factory {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public UtilFactory(ActivityModule module) {

        this.module = module;
    }

    public SignatureStore provide() {

        // A null from provideDeviceInfo throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignatureStore> create(ActivityModule module) {

        return new UtilFactory(module);
    }
}
