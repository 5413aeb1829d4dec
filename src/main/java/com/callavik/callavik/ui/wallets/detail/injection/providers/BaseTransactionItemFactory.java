/*
 * Supplies CryptoTransactionPresenter objects to the dependency graph through the dagger Factory
 * interface. The factory is made either with the constructor or with the static create, which
 * returns it typed as Factory. get() delegates to newBaseTransactionItem, which pulls one value
 * from each of the six stored providers and passes them to the presenter constructor in declared
 * order. The class keeps nothing but those providers, so whether presenters share dependencies
 * depends wholly on the providers passed in.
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
 * Builds a new CryptoTransactionPresenter on every get(), with no caching. Each call resolves all six
 * providers again.
 */
public final class BaseTransactionItemFactory implements Factory<CryptoTransactionPresenter> {
  /**
   * The field names do not name their types, so match each provider to its constructor slot by its
   * declared Provider type and position, not by its name.
   */
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ApiService> remoteProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<AmountFormatter> localStoreProvider;

  private final Provider<CurrencyConverter> walletStoreProvider;

  private final Provider<DataRepository> priceProvider;

  /**
   * The argument order must match the CryptoTransactionPresenter constructor: ResourceProvider,
   * ApiService, Navigator, AmountFormatter, CurrencyConverter, DataRepository.
   */
  public BaseTransactionItemFactory(Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider,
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
  public CryptoTransactionPresenter get() {
    return newBaseTransactionItem();
  }

  /**
   * Static entry point that forwards the six providers unchanged and in the same order, exposing
   * the result only as a Factory.
   */
  public static Factory<CryptoTransactionPresenter> create(Provider<ResourceProvider> commonsProvider,
      Provider<ApiService> remoteProvider,
      Provider<Navigator> uiBaseProvider,
      Provider<AmountFormatter> localStoreProvider,
      Provider<CurrencyConverter> walletStoreProvider,
      Provider<DataRepository> priceProvider) {
    return new BaseTransactionItemFactory(commonsProvider, remoteProvider, uiBaseProvider, localStoreProvider, walletStoreProvider, priceProvider);
  }

  public CryptoTransactionPresenter newBaseTransactionItem() {
    // The providers are called left to right, so if one throws, the ones after it are never
    // queried and no presenter is built.
    return new CryptoTransactionPresenter(commonsProvider.get(), remoteProvider.get(), uiBaseProvider.get(), localStoreProvider.get(), walletStoreProvider.get(), priceProvider.get());
  }
}
