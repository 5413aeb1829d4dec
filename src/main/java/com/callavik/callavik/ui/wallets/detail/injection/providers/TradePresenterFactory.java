/*
 * Supplies TradePresenter objects through the dagger Factory interface, building a new one on each
 * request. create or the constructor stores six providers; get() forwards to newTradePresenter,
 * which takes one value from each provider and passes them to the TradePresenter constructor in
 * declared order. The factory keeps no presenter, so scoping or sharing of the dependencies comes
 * only from the providers given to it.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradePresenterFactory implements Factory<TradePresenter> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ApiService> remoteProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<AmountFormatter> localStoreProvider;

  private final Provider<CurrencyConverter> walletStoreProvider;

  private final Provider<DataRepository> priceProvider;

  /**
   * Argument order must stay ResourceProvider, ApiService, Navigator, AmountFormatter,
   * CurrencyConverter, DataRepository to line up with the constructor call in newTradePresenter.
   */
  public TradePresenterFactory(Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider,
      Provider<Navigator> uiBaseProvider, Provider<AmountFormatter> localStoreProvider,
      Provider<CurrencyConverter> walletStoreProvider, Provider<DataRepository> priceProvider) {
    this.commonsProvider = commonsProvider;
    this.remoteProvider = remoteProvider;
    this.uiBaseProvider = uiBaseProvider;
    this.localStoreProvider = localStoreProvider;
    this.walletStoreProvider = walletStoreProvider;
    this.priceProvider = priceProvider;
  }

  @Override
  public TradePresenter get() {
    return newTradePresenter();
  }

  public static Factory<TradePresenter> create(Provider<ResourceProvider> commonsProvider,
      Provider<ApiService> remoteProvider,
      Provider<Navigator> uiBaseProvider,
      Provider<AmountFormatter> localStoreProvider,
      Provider<CurrencyConverter> walletStoreProvider,
      Provider<DataRepository> priceProvider) {
    return new TradePresenterFactory(commonsProvider, remoteProvider, uiBaseProvider, localStoreProvider, walletStoreProvider, priceProvider);
  }

  public TradePresenter newTradePresenter() {
    // If any provider throws, those to its right are not called and no presenter is returned.
    return new TradePresenter(commonsProvider.get(), remoteProvider.get(), uiBaseProvider.get(), localStoreProvider.get(), walletStoreProvider.get(), priceProvider.get());
  }
}
