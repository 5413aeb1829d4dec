/*
 * Supplies CoinPriceItemViewModel objects built from seven providers: resources, the API service,
 * an event bus, navigation, amount formatting, currency conversion and a data repository. The
 * factory leaves the providers untouched until get() runs. Then newInstance() reads each one and
 * passes the values to a new CoinPriceItemViewModel, so every call returns a distinct object.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModelFactory implements Factory<CoinPriceItemViewModel> {
  private final Provider<ResourceProvider> appSettings;

  private final Provider<ApiService> apiService;

  private final Provider<EventBus> walletRepository;

  private final Provider<Navigator> navigator;

  private final Provider<AmountFormatter> currencyFormatter;

  private final Provider<CurrencyConverter> transactionRepository;

  private final Provider<DataRepository> preferences;

  public WalletViewModelFactory(
      Provider<ResourceProvider> appSettings,
      Provider<ApiService> apiService,
      Provider<EventBus> walletRepository,
      Provider<Navigator> navigator,
      Provider<AmountFormatter> currencyFormatter,
      Provider<CurrencyConverter> transactionRepository,
      Provider<DataRepository> preferences) {
    this.appSettings = appSettings;
    this.apiService = apiService;
    this.walletRepository = walletRepository;
    this.navigator = navigator;
    this.currencyFormatter = currencyFormatter;
    this.transactionRepository = transactionRepository;
    this.preferences = preferences;
  }

  @Override
  public CoinPriceItemViewModel get() {
    return newInstance();
  }

  public CoinPriceItemViewModel newInstance() {
    // Provider reads happen in parameter order, ResourceProvider first and DataRepository last. An
    // exception from any of them ends the call before the remaining providers are queried.
    return new CoinPriceItemViewModel(
        appSettings.get(),
        apiService.get(),
        walletRepository.get(),
        navigator.get(),
        currencyFormatter.get(),
        transactionRepository.get(),
        preferences.get());
  }

  /**
   * Static shortcut for the constructor, returned as Factory<CoinPriceItemViewModel>.
   */
  public static Factory<CoinPriceItemViewModel> create(
      Provider<ResourceProvider> appSettings,
      Provider<ApiService> apiService,
      Provider<EventBus> walletRepository,
      Provider<Navigator> navigator,
      Provider<AmountFormatter> currencyFormatter,
      Provider<CurrencyConverter> transactionRepository,
      Provider<DataRepository> preferences) {
    // Hands the seven providers to the constructor in the same order. None is checked, so a null
    // one is detected only by the NullPointerException newInstance() raises when calling get() on
    // it.
    return new WalletViewModelFactory(
        appSettings,
        apiService,
        walletRepository,
        navigator,
        currencyFormatter,
        transactionRepository,
        preferences);
  }
}
