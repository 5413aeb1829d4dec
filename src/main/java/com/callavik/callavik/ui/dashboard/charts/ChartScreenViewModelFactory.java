/*
 * Builds a ChartScreenViewModel from eleven dependencies, each held as a provider. The constructor
 * and the static create() only store providers, and nothing is resolved until get() or
 * newInstance() runs. Each call then asks every provider once and returns a new view model whose
 * dependencies are shared or fresh according to how each provider is scoped. The class implements
 * the raw Factory type, which is why get() returns Object and create() can hand back the same
 * object typed as Factory<ChartScreenViewModel>.
 */
package com.callavik.callavik.ui.dashboard.charts;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartScreenViewModelFactory implements Factory {
  /**
   * Field names do not follow the types they hold; for example, resourceProvider supplies the
   * Navigator and navigatorProvider supplies the Toaster. Match fields to constructor parameters
   * by type and position, not by name.
   */
  private final Provider<ApiService> apiProvider;

  private final Provider<MessageDisplay> baseViewModelProvider;

  private final Provider<DataRepository> walletProvider;

  private final Provider<ProfileRepository> settingsProvider;

  private final Provider<AmountFormatter> assetProvider;

  private final Provider<ResourceProvider> userSessionProvider;

  private final Provider<EventBus> chartRepositoryProvider;

  private final Provider<CurrencyConverter> priceProvider;

  private final Provider<TradeEligibility> tradeViewModelProvider;

  private final Provider<Navigator> resourceProvider;

  private final Provider<Toaster> navigatorProvider;

  /**
   * Only stores the providers, so building the factory never creates a dependency. A null provider
   * shows up only later, as a NullPointerException inside newInstance().
   */
  public ChartScreenViewModelFactory(
      Provider<ApiService> apiProvider,
      Provider<MessageDisplay> baseViewModelProvider,
      Provider<DataRepository> walletProvider,
      Provider<ProfileRepository> settingsProvider,
      Provider<AmountFormatter> assetProvider,
      Provider<ResourceProvider> userSessionProvider,
      Provider<EventBus> chartRepositoryProvider,
      Provider<CurrencyConverter> priceProvider,
      Provider<TradeEligibility> tradeViewModelProvider,
      Provider<Navigator> resourceProvider,
      Provider<Toaster> navigatorProvider) {
    this.apiProvider = apiProvider;
    this.baseViewModelProvider = baseViewModelProvider;
    this.walletProvider = walletProvider;
    this.settingsProvider = settingsProvider;
    this.assetProvider = assetProvider;
    this.userSessionProvider = userSessionProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.priceProvider = priceProvider;
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Calls the eleven providers in field order and passes the results by position, so this order
   * must follow the ChartScreenViewModel constructor's parameter order. If any provider throws,
   * the exception propagates, the providers after it are not called, and no view model is built.
   */
  public ChartScreenViewModel newInstance() {
    return new ChartScreenViewModel(
        apiProvider.get(),
        baseViewModelProvider.get(),
        walletProvider.get(),
        settingsProvider.get(),
        assetProvider.get(),
        userSessionProvider.get(),
        chartRepositoryProvider.get(),
        priceProvider.get(),
        tradeViewModelProvider.get(),
        resourceProvider.get(),
        navigatorProvider.get());
  }

  /**
   * Same as the constructor, but returns the factory typed as Factory<ChartScreenViewModel>.
   */
  public static Factory<ChartScreenViewModel> create(
      Provider<ApiService> apiProvider,
      Provider<MessageDisplay> baseViewModelProvider,
      Provider<DataRepository> walletProvider,
      Provider<ProfileRepository> settingsProvider,
      Provider<AmountFormatter> assetProvider,
      Provider<ResourceProvider> userSessionProvider,
      Provider<EventBus> chartRepositoryProvider,
      Provider<CurrencyConverter> priceProvider,
      Provider<TradeEligibility> tradeViewModelProvider,
      Provider<Navigator> resourceProvider,
      Provider<Toaster> navigatorProvider) {
    return new ChartScreenViewModelFactory(
        apiProvider,
        baseViewModelProvider,
        walletProvider,
        settingsProvider,
        assetProvider,
        userSessionProvider,
        chartRepositoryProvider,
        priceProvider,
        tradeViewModelProvider,
        resourceProvider,
        navigatorProvider);
  }
}
