/*
 * Stateless factory that makes a new, argument-free DevicesAdapter on every get().
 */
package com.callavik.callavik.ui.profile.devices.list;

import com.callavik.callavik.ui.profile.a.a.DevicesAdapter;
import dagger.internal.Factory;

/**
 * Creates {@link DevicesAdapter} instances.
 */
public final class DevicesAdapterFactory implements Factory<DevicesAdapter> {

    /**
     * Shared instance handed out by getInstance(); the factory has no fields, so no two copies
     * could differ.
     */
    private static final DevicesAdapterFactory instance = new DevicesAdapterFactory();

    @Override
    public DevicesAdapter get() {
        return create();
    }

    public DevicesAdapter create() {
        return new DevicesAdapter();
    }

    public static Factory<DevicesAdapter> getInstance() {
        return instance;
    }
}
