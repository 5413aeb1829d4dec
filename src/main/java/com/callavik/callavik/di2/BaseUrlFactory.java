package com.callavik.callavik.di2;

import okhttp3.HttpUrl;

public final class BaseUrlFactory implements b.a.c_2 {
    private final ApiUrlModule module;

    @Override
    public Object get() {

        return provide();

    }


    public BaseUrlFactory(ApiUrlModule module) {

        this.module = module;
    }

    /**
     * Takes no inputs. The returned HttpUrl depends only on the ApiUrlModule given at
     * construction.
     */
    public HttpUrl provide() {

        return b.a.e_2.a(module.provideApiUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<HttpUrl> create(ApiUrlModule module) {

        return new BaseUrlFactory(module);
    }
}
