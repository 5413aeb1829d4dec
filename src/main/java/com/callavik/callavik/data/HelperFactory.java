package com.callavik.callavik.data;

public final class HelperFactory implements b.a.c_2 {
    /**
     * One shared factory, but each get() still creates a new CurrencyConverter.
     */
    private static final HelperFactory INSTANCE = new HelperFactory();

    public CurrencyConverter createInstance() {
        return new CurrencyConverter();
    }

    public static b.a.c_2<CurrencyConverter> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
