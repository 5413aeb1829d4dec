package com.callavik.callavik.data;

public final class ConfigFactory implements b.a.c_2 {
    /**
     * The factory is a shared singleton, but each get() returns a new EventBus.
     */
    private static final ConfigFactory INSTANCE = new ConfigFactory();

    public EventBus createInstance() {
        return new EventBus();
    }

    public static b.a.c_2<EventBus> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
