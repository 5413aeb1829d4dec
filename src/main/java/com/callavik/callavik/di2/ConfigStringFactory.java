package com.callavik.callavik.di2;

public final class ConfigStringFactory implements b.a.c_2 {
    private final ApiUrlModule module;

    @Override
    public Object get() {

        return provide();

    }


    public ConfigStringFactory(ApiUrlModule module) {
        this.module = module;
    }

    /**
     * Supplies the socket URL as a plain String, not an HttpUrl, so no URL parsing happens here.
     */
    public String provide() {

        return b.a.e_2.a(module.provideSocketUrl(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static b.a.c_2<String> create(ApiUrlModule module) {
        return new ConfigStringFactory(module);
    }
}
