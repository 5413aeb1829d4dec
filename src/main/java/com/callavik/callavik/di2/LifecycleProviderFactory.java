package com.callavik.callavik.di2;

public final class LifecycleProviderFactory implements b.a.c_2 {
    private final ActivityModule module;

    @Override
    public Object get() {

        return provide();

    }


    public LifecycleProviderFactory(ActivityModule module) {

        this.module = module;
    }

    /**
     * provideProgressDialog runs on every call with no other inputs. This class keeps no
     * com.k.a.b_2 between calls.
     */
    public com.k.a.b_2 provide() {

        return b.a.e_2.a(module.provideProgressDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<com.k.a.b_2> create(ActivityModule module) {

        return new LifecycleProviderFactory(module);
    }
}
