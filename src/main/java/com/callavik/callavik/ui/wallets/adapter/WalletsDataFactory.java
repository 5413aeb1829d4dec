/*
 * Builds a FiatListViewModel from four providers. get hands off to newInstance, which asks each
 * provider for a value on every call. Every get therefore builds a new view model, and whether
 * dependencies are shared depends on how the providers themselves are scoped. create is a static
 * shortcut for the constructor.
 */
package com.callavik.callavik.ui.wallets.adapter;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletsDataFactory implements Factory<FiatListViewModel> {
  private final Provider<ResourceProvider> utilsProvider;

  private final Provider<AmountFormatter> apiProvider;

  private final Provider<CurrencyConverter> storeProvider;

  private final Provider<DataRepository> repositoryProvider;

  public WalletsDataFactory(Provider<ResourceProvider> utilsProvider,
      Provider<AmountFormatter> apiProvider, Provider<CurrencyConverter> storeProvider,
      Provider<DataRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FiatListViewModel get() {
    return newInstance();
  }

  public FiatListViewModel newInstance() {
    // Arguments go in by type: ResourceProvider, AmountFormatter, CurrencyConverter,
    // DataRepository. The order must match the FiatListViewModel constructor, whatever the field
    // names suggest.
    return new FiatListViewModel(utilsProvider.get(), apiProvider.get(), storeProvider.get(), repositoryProvider.get());
  }

  public static Factory<FiatListViewModel> create(
      Provider<ResourceProvider> utilsProvider,
      Provider<AmountFormatter> apiProvider,
      Provider<CurrencyConverter> storeProvider,
      Provider<DataRepository> repositoryProvider) {
    return new WalletsDataFactory(utilsProvider, apiProvider, storeProvider, repositoryProvider);
  }
}
