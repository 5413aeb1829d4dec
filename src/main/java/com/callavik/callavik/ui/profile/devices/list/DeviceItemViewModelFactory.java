/*
 * Stateless factory that returns a new, argument-free DeviceItemViewModel on each get().
 */
package com.callavik.callavik.ui.profile.devices.list;

import com.callavik.callavik.ui.profile.a.a.DeviceItemViewModel;
import dagger.internal.Factory;

/**
 * Creates {@link DeviceItemViewModel} instances.
 */
public final class DeviceItemViewModelFactory implements Factory<DeviceItemViewModel> {

    /**
     * One shared factory instance is enough because it holds no state; getInstance() always
     * returns this object.
     */
    private static final DeviceItemViewModelFactory instance = new DeviceItemViewModelFactory();

    @Override
    public DeviceItemViewModel get() {
        return create();
    }

    public DeviceItemViewModel create() {
        return new DeviceItemViewModel();
    }

    public static Factory<DeviceItemViewModel> getInstance() {
        return instance;
    }
}
