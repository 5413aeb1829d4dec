/*
 * Builds a CoinSpinnerAdapter from a Context provider and a ResourceProvider provider. Each get
 * asks both providers for a value and constructs a new adapter.
 */
package com.callavik.callavik.ui.wallets.create;

import android.content.Context;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWalletFactory implements Factory<CoinSpinnerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> utilsProvider;

  public CreateWalletFactory(Provider<Context> contextProvider,
      Provider<ResourceProvider> utilsProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CoinSpinnerAdapter get() {
    return newInstance();
  }

  public CoinSpinnerAdapter newInstance() {
    // The Context goes first and the ResourceProvider second, matching the CoinSpinnerAdapter
    // constructor.
    return new CoinSpinnerAdapter(contextProvider.get(), utilsProvider.get());
  }

  public static Factory<CoinSpinnerAdapter> create(Provider<Context> contextProvider,
      Provider<ResourceProvider> utilsProvider) {
    return new CreateWalletFactory(contextProvider, utilsProvider);
  }
}
