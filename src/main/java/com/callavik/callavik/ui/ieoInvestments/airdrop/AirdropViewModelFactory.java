/*
 * Builds an AirdropEarningsViewModel from a ResourceProvider, an AmountFormatter, a
 * CurrencyConverter and a DataRepository. The factory stores the four providers and resolves them
 * only when get() or newInstance() runs, returning a new view model each time.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirdropViewModelFactory implements Factory {
  private final Provider<ResourceProvider> userSessionProvider;

  private final Provider<AmountFormatter> assetProvider;

  /**
   * Despite its name, this field supplies the CurrencyConverter, which is passed third to the view
   * model.
   */
  private final Provider<CurrencyConverter> resourceProvider;

  private final Provider<DataRepository> walletProvider;

  public AirdropViewModelFactory(
      Provider<ResourceProvider> userSessionProvider,
      Provider<AmountFormatter> assetProvider,
      Provider<CurrencyConverter> resourceProvider,
      Provider<DataRepository> walletProvider) {
    this.userSessionProvider = userSessionProvider;
    this.assetProvider = assetProvider;
    this.resourceProvider = resourceProvider;
    this.walletProvider = walletProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Resolves the providers in field order and passes them by position, so this order must track
   * the AirdropEarningsViewModel constructor. An exception from any provider stops construction.
   */
  public AirdropEarningsViewModel newInstance() {
    return new AirdropEarningsViewModel(
        userSessionProvider.get(),
        assetProvider.get(),
        resourceProvider.get(),
        walletProvider.get());
  }

  /**
   * Returns the factory typed as Factory<AirdropEarningsViewModel>.
   */
  public static Factory<AirdropEarningsViewModel> create(
      Provider<ResourceProvider> userSessionProvider,
      Provider<AmountFormatter> assetProvider,
      Provider<CurrencyConverter> resourceProvider,
      Provider<DataRepository> walletProvider) {
    return new AirdropViewModelFactory(
        userSessionProvider,
        assetProvider,
        resourceProvider,
        walletProvider);
  }
}
