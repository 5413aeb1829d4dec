package com.callavik.callavik.ui.profile.devices.list;

/**
 * Creates {@link DevicesAdapter} instances.
 */
public final class DevicesAdapterFactory implements b.a.c_2<DevicesAdapter> {

    /**
     * One shared factory with no state; get() still returns a new adapter on each call.
     */
    private static final DevicesAdapterFactory instance = new DevicesAdapterFactory();

    @Override
    public DevicesAdapter get() {
        return create();
    }

    public DevicesAdapter create() {
        return new DevicesAdapter();
    }

    public static b.a.c_2<DevicesAdapter> getInstance() {
        return instance;
    }
}
