/*
 * Supplies FiatTransactionItem2 objects to the dependency graph through the dagger Factory
 * interface. The factory is obtained from the constructor or the static create, which returns it
 * typed only as Factory. get() forwards to newFiatTransactionItem, which reads one value from each
 * stored provider and passes them to the item constructor in the declared field order.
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

/**
 * Builds a new FiatTransactionItem2 on each get(). No instance is kept, and all six providers are
 * queried on every call.
 */
public final class FiatTransactionItemFactory implements Factory<FiatTransactionItem2> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ApiService> remoteProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<AmountFormatter> localStoreProvider;

  private final Provider<CurrencyConverter> walletStoreProvider;

  private final Provider<DataRepository> priceProvider;

  /**
   * Argument order must match the FiatTransactionItem2 constructor as called below:
   * ResourceProvider, ApiService, Navigator, AmountFormatter, CurrencyConverter, DataRepository.
   */
  public FiatTransactionItemFactory(Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider,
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
  public FiatTransactionItem2 get() {
    return newFiatTransactionItem();
  }

  public static Factory<FiatTransactionItem2> create(Provider<ResourceProvider> commonsProvider,
      Provider<ApiService> remoteProvider,
      Provider<Navigator> uiBaseProvider,
      Provider<AmountFormatter> localStoreProvider,
      Provider<CurrencyConverter> walletStoreProvider,
      Provider<DataRepository> priceProvider) {
    return new FiatTransactionItemFactory(commonsProvider, remoteProvider, uiBaseProvider, localStoreProvider, walletStoreProvider, priceProvider);
  }

  public FiatTransactionItem2 newFiatTransactionItem() {
    // Providers are evaluated left to right, so an exception from one stops the rest from being
    // queried and no item is built.
    return new FiatTransactionItem2(commonsProvider.get(), remoteProvider.get(), uiBaseProvider.get(), localStoreProvider.get(), walletStoreProvider.get(), priceProvider.get());
  }
}
