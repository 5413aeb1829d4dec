/*
 * Supplies a WithdrawLock by reading an RxSharedPreferences from gatewayProvider and a Context
 * from contextProvider, then passing both to DataModule.provideSecretStore. get() forwards to
 * provide(). Each call repeats both lookups and the module call, since nothing is cached.
 */
package com.callavik.callavik.di2;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;

import javax.inject.Provider;

import com.callavik.callavik.commons.lock.WithdrawLock;

public final class CommonsServiceFactory implements Factory {
    private final DataModule module;
    private final Provider<RxSharedPreferences> gatewayProvider;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {

        return provide();

    }


    public CommonsServiceFactory(DataModule module, Provider<RxSharedPreferences> gatewayProvider, Provider<Context> contextProvider) {

        this.module = module;
        this.gatewayProvider = gatewayProvider;
        this.contextProvider = contextProvider;
    }

    public WithdrawLock provide() {
        // The two providers are read left to right, RxSharedPreferences first; a null result from
        // provideSecretStore throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSecretStore(gatewayProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WithdrawLock> create(DataModule module, Provider<RxSharedPreferences> gatewayProvider, Provider<Context> contextProvider) {
        return new CommonsServiceFactory(module, gatewayProvider, contextProvider);
    }
}
