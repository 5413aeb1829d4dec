package com.callavik.callavik.di2;

import javax.inject.Provider;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class StringObservableFactory implements b.a.c_2 {
    private final ActivityModule module;
    private final Provider<ResourceProvider> helperProvider;

    @Override
    public Object get() {

        return provide();

    }


    public StringObservableFactory(ActivityModule module, Provider<ResourceProvider> helperProvider) {

        this.module = module;
        this.helperProvider = helperProvider;
    }

    /**
     * Each call runs provideStringStream again after a fresh ResourceProvider lookup. Callers that
     * want one shared c.b.t must keep the returned value themselves.
     */
    public c.b.t<String> provide() {

        return b.a.e_2.a(module.provideStringStream(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<c.b.t<String>> create(ActivityModule module, Provider<ResourceProvider> helperProvider) {

        return new StringObservableFactory(module, helperProvider);
    }
}
