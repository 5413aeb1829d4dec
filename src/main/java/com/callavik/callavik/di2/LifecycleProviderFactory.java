/*
 * Supplies an RxPermissions by calling ActivityModule.provideProgressDialog through provide(),
 * which get() forwards to.
 */
package com.callavik.callavik.di2;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LifecycleProviderFactory implements Factory {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    /**
     * Stores only the module; nothing is requested from it until provide() runs.
     */
    public LifecycleProviderFactory(ActivityModule module) {

        this.module = module;
    }

    /**
     * provideProgressDialog runs on every call with no other inputs. This class keeps no
     * RxPermissions between calls.
     */
    public RxPermissions provide() {

        // A null from provideProgressDialog throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideProgressDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(ActivityModule module) {

        return new LifecycleProviderFactory(module);
    }
}
