package com.callavik.callavik.di2;

import android.content.Context;

import javax.inject.Provider;

import com.callavik.callavik.commons.security.WithdrawLock;

public final class CommonsServiceFactory implements b.a.c_2 {
    private final DataModule module;
    private final Provider<com.d.a.a.g> gatewayProvider;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {

        return provide();

    }


    public CommonsServiceFactory(DataModule module, Provider<com.d.a.a.g> gatewayProvider, Provider<Context> contextProvider) {

        this.module = module;
        this.gatewayProvider = gatewayProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Java evaluates arguments left to right, so the gateway provider is queried before the
     * Context provider. Keep that order if either provider does work on first use.
     */
    public WithdrawLock provide() {
        return b.a.e_2.a(module.provideSecretStore(gatewayProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<WithdrawLock> create(DataModule module, Provider<com.d.a.a.g> gatewayProvider, Provider<Context> contextProvider) {
        return new CommonsServiceFactory(module, gatewayProvider, contextProvider);
    }
}
