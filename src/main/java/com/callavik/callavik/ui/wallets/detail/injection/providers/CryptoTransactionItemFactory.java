/*
 * Builds CryptoTransactionItem objects through the dagger Factory interface, with no caching
 * between calls. create or the constructor stores six providers, and get() hands off to
 * newCryptoTransactionItem, which asks each provider for a value on every call. Those values go
 * straight into the CryptoTransactionItem constructor in the order the fields are declared, so the
 * item receives the provider-level sharing, if any, of each dependency.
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

public final class CryptoTransactionItemFactory implements Factory<CryptoTransactionItem> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ApiService> remoteProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<AmountFormatter> localStoreProvider;

  private final Provider<CurrencyConverter> walletStoreProvider;

  private final Provider<DataRepository> priceProvider;

  /**
   * Argument order must stay ResourceProvider, ApiService, Navigator, AmountFormatter,
   * CurrencyConverter, DataRepository, matching the order newCryptoTransactionItem passes the
   * values on.
   */
  public CryptoTransactionItemFactory(Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider,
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
  public CryptoTransactionItem get() {
    return newCryptoTransactionItem();
  }

  public static Factory<CryptoTransactionItem> create(Provider<ResourceProvider> commonsProvider,
      Provider<ApiService> remoteProvider,
      Provider<Navigator> uiBaseProvider,
      Provider<AmountFormatter> localStoreProvider,
      Provider<CurrencyConverter> walletStoreProvider,
      Provider<DataRepository> priceProvider) {
    return new CryptoTransactionItemFactory(commonsProvider, remoteProvider, uiBaseProvider, localStoreProvider, walletStoreProvider, priceProvider);
  }

  public CryptoTransactionItem newCryptoTransactionItem() {
    // Each call yields a distinct item; if any provider throws, the providers to its right are not
    // called and no item is returned.
    return new CryptoTransactionItem(commonsProvider.get(), remoteProvider.get(), uiBaseProvider.get(), localStoreProvider.get(), walletStoreProvider.get(), priceProvider.get());
  }
}
