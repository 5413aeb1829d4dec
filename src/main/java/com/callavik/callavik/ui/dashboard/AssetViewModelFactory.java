/*
 * Builds WalletViewModel objects for the Factory interface from four providers: resources,
 * navigation, amount formatting and currency conversion. Construction only stores the providers.
 * Each get() call goes through newInstance(), which asks every provider for a value and passes the
 * four into a new WalletViewModel, so callers never share an instance through this class.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetViewModelFactory implements Factory<WalletViewModel> {
  private final Provider<ResourceProvider> appSettings;

  private final Provider<Navigator> navigator;

  private final Provider<AmountFormatter> currencyFormatter;

  private final Provider<CurrencyConverter> transactionRepository;

  public AssetViewModelFactory(
      Provider<ResourceProvider> appSettings,
      Provider<Navigator> navigator,
      Provider<AmountFormatter> currencyFormatter,
      Provider<CurrencyConverter> transactionRepository) {
    this.appSettings = appSettings;
    this.navigator = navigator;
    this.currencyFormatter = currencyFormatter;
    this.transactionRepository = transactionRepository;
  }

  @Override
  public WalletViewModel get() {
    return newInstance();
  }

  public WalletViewModel newInstance() {
    // Providers are read left to right in the order ResourceProvider, Navigator, AmountFormatter,
    // CurrencyConverter. A provider that throws stops the build before any later provider is
    // asked.
    return new WalletViewModel(
        appSettings.get(),
        navigator.get(),
        currencyFormatter.get(),
        transactionRepository.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory<WalletViewModel>.
   */
  public static Factory<WalletViewModel> create(
      Provider<ResourceProvider> appSettings,
      Provider<Navigator> navigator,
      Provider<AmountFormatter> currencyFormatter,
      Provider<CurrencyConverter> transactionRepository) {
    return new AssetViewModelFactory(
        appSettings,
        navigator,
        currencyFormatter,
        transactionRepository);
  }
}
