/*
 * Assembles FundsScreenViewModel objects from eight providers: the API service, message display,
 * data and profile repositories, formatter, currency converter, trade eligibility and navigator.
 * The class stores the providers and resolves them only inside newInstance(), which get() calls.
 * Each request therefore makes a new view model from whatever values the providers return at that
 * moment.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundsScreenViewModelFactory implements Factory<FundsScreenViewModel> {
  private final Provider<ApiService> apiService;

  private final Provider<MessageDisplay> viewModelHost;

  private final Provider<DataRepository> preferences;

  private final Provider<ProfileRepository> portfolioRepository;

  private final Provider<AmountFormatter> currencyFormatter;

  private final Provider<CurrencyConverter> transactionRepository;

  private final Provider<TradeEligibility> tradeNavigator;

  private final Provider<Navigator> navigator;

  public FundsScreenViewModelFactory(
      Provider<ApiService> apiService,
      Provider<MessageDisplay> viewModelHost,
      Provider<DataRepository> preferences,
      Provider<ProfileRepository> portfolioRepository,
      Provider<AmountFormatter> currencyFormatter,
      Provider<CurrencyConverter> transactionRepository,
      Provider<TradeEligibility> tradeNavigator,
      Provider<Navigator> navigator) {
    this.apiService = apiService;
    this.viewModelHost = viewModelHost;
    this.preferences = preferences;
    this.portfolioRepository = portfolioRepository;
    this.currencyFormatter = currencyFormatter;
    this.transactionRepository = transactionRepository;
    this.tradeNavigator = tradeNavigator;
    this.navigator = navigator;
  }

  @Override
  public FundsScreenViewModel get() {
    return newInstance();
  }

  public FundsScreenViewModel newInstance() {
    // All eight providers are read left to right in this order on each call, so TradeEligibility
    // is obtained seventh and Navigator last. If any provider throws, the ones after it are not
    // called and no view model is returned.
    return new FundsScreenViewModel(
        apiService.get(),
        viewModelHost.get(),
        preferences.get(),
        portfolioRepository.get(),
        currencyFormatter.get(),
        transactionRepository.get(),
        tradeNavigator.get(),
        navigator.get());
  }

  /**
   * Static shortcut for the constructor, returned as Factory<FundsScreenViewModel>.
   */
  public static Factory<FundsScreenViewModel> create(
      Provider<ApiService> apiService,
      Provider<MessageDisplay> viewModelHost,
      Provider<DataRepository> preferences,
      Provider<ProfileRepository> portfolioRepository,
      Provider<AmountFormatter> currencyFormatter,
      Provider<CurrencyConverter> transactionRepository,
      Provider<TradeEligibility> tradeNavigator,
      Provider<Navigator> navigator) {
    // create() forwards the providers unchanged, in the same order, to the constructor. It
    // performs no null checks, so a null provider only fails later, when newInstance() calls get()
    // on it.
    return new FundsScreenViewModelFactory(
        apiService,
        viewModelHost,
        preferences,
        portfolioRepository,
        currencyFormatter,
        transactionRepository,
        tradeNavigator,
        navigator);
  }
}
