/*
 * Stateless singleton factory; each get() call returns a new CurrencyConverter, so converters are
 * only shared if callers keep one.
 */
package com.callavik.callavik.data;

import dagger.internal.Factory;

public final class HelperFactory implements Factory {
    private static final HelperFactory INSTANCE = new HelperFactory();

    public CurrencyConverter createInstance() {
        return new CurrencyConverter();
    }

    public static Factory<CurrencyConverter> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
