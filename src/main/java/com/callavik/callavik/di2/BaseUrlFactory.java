/*
 * Supplies the okhttp3 HttpUrl from ApiUrlModule.provideApiUrl on each get() or provide(), with no
 * caching.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.HttpUrl;

public final class BaseUrlFactory implements Factory {
    private final ApiUrlModule module;

    @Override
    public Object get() {

        return provide();

    }


    public BaseUrlFactory(ApiUrlModule module) {

        this.module = module;
    }

    public HttpUrl provide() {

        // checkNotNull throws NullPointerException with this message if provideApiUrl returns
        // null.
        return Preconditions.checkNotNull(module.provideApiUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpUrl> create(ApiUrlModule module) {

        return new BaseUrlFactory(module);
    }
}
