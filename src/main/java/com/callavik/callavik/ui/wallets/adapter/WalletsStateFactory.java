package com.callavik.callavik.ui.wallets.adapter;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StackedWalletViewModel from four providers. get hands off to newInstance, which asks
 * each provider for a value on every call. Every get therefore yields a new view model, and any
 * sharing of dependencies comes from the providers' own scoping. create only wraps the
 * constructor.
 */
public final class WalletsStateFactory implements Factory<StackedWalletViewModel> {
  private final Provider<ResourceProvider> utilsProvider;

  private final Provider<AmountFormatter> apiProvider;

  private final Provider<CurrencyConverter> storeProvider;

  private final Provider<DataRepository> repositoryProvider;

  public WalletsStateFactory(Provider<ResourceProvider> utilsProvider,
      Provider<AmountFormatter> apiProvider, Provider<CurrencyConverter> storeProvider,
      Provider<DataRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StackedWalletViewModel get() {
    return newInstance();
  }

  public StackedWalletViewModel newInstance() {
    // Arguments go in by type: ResourceProvider, AmountFormatter, CurrencyConverter,
    // DataRepository. This order must match the StackedWalletViewModel constructor, which takes
    // the same four types as FiatListViewModel.
    return new StackedWalletViewModel(utilsProvider.get(), apiProvider.get(), storeProvider.get(), repositoryProvider.get());
  }

  public static Factory<StackedWalletViewModel> create(
      Provider<ResourceProvider> utilsProvider,
      Provider<AmountFormatter> apiProvider,
      Provider<CurrencyConverter> storeProvider,
      Provider<DataRepository> repositoryProvider) {
    return new WalletsStateFactory(utilsProvider, apiProvider, storeProvider, repositoryProvider);
  }
}
