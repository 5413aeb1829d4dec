/*
 * Supplies a Single<String> by passing a ResourceProvider from helperProvider to
 * ActivityModule.provideStringStream through provide(), which get() forwards to.
 */
package com.callavik.callavik.di2;

import io.reactivex.Single;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class StringObservableFactory implements Factory {
    private final ActivityModule module;
    private final Provider<ResourceProvider> helperProvider;

    @Override
    public Object get() {

        return provide();

    }


    /**
     * Stores the module and the provider only; no ResourceProvider is requested before provide().
     */
    public StringObservableFactory(ActivityModule module, Provider<ResourceProvider> helperProvider) {

        this.module = module;
        this.helperProvider = helperProvider;
    }

    /**
     * Each call runs provideStringStream again after a fresh ResourceProvider lookup. Callers that
     * want one shared Single must keep the returned value themselves.
     */
    public Single<String> provide() {

        // Only the Single object itself is checked for null here; the value it later emits is not
        // inspected.
        return Preconditions.checkNotNull(module.provideStringStream(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Single<String>> create(ActivityModule module, Provider<ResourceProvider> helperProvider) {

        return new StringObservableFactory(module, helperProvider);
    }
}
