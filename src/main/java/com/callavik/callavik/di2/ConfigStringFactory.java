/*
 * Supplies a String from ApiUrlModule.provideSocketUrl on each get() or provide(), with no inputs
 * and no caching.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigStringFactory implements Factory {
    private final ApiUrlModule module;

    @Override
    public Object get() {

        return provide();

    }


    public ConfigStringFactory(ApiUrlModule module) {
        this.module = module;
    }

    public String provide() {

        // A null from provideSocketUrl throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSocketUrl(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<String> create(ApiUrlModule module) {
        return new ConfigStringFactory(module);
    }
}
