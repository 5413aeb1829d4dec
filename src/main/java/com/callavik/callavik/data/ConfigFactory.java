/*
 * Stateless singleton factory: each get() builds a new EventBus, so instances are not shared
 * unless a caller keeps one.
 */
package com.callavik.callavik.data;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory {
    private static final ConfigFactory INSTANCE = new ConfigFactory();

    public EventBus createInstance() {
        return new EventBus();
    }

    public static Factory<EventBus> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
