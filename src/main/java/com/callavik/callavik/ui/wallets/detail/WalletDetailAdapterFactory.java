/*
 * Produces TransactionDetailPresenter instances from nine injected providers. The constructor
 * captures the providers and holds them unresolved. createPresenter, reached through get, resolves
 * all nine and passes them positionally to the presenter constructor. Callers normally obtain an
 * instance through the static create method, which types it as
 * Factory<TransactionDetailPresenter>.
 */
package com.callavik.callavik.ui.wallets.detail;

import com.callavik.callavik.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TransactionDetailPresenter from nine providers. It takes both ApiService and CallavikApi,
 * plus a TransactionDetailsFormatter from the injection subpackage.
 */
public final class WalletDetailAdapterFactory implements Factory {
  private final Provider<com.callavik.callavik.commons.resources.ResourceProvider>
      resourceProvider;

  private final Provider<com.callavik.callavik.data.remote.ApiService> apiService;

  /**
   * The field named remoteApi supplies CallavikApi, while apiService supplies ApiService. Both
   * reach the presenter, as its second and third arguments.
   */
  private final Provider<com.callavik.callavik.data.remote.CallavikApi> remoteApi;

  private final Provider<com.callavik.callavik.ui.base.errors.MessageDisplay> messageDisplay;

  private final Provider<com.callavik.callavik.data.factory.AmountFormatter> amountFormatter;

  private final Provider<DataRepository> dataRepository;

  private final Provider<com.callavik.callavik.data.CurrencyConverter> currencyConverter;

  private final Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator;

  private final Provider<com.callavik.callavik.ui.wallets.detail.injection.TransactionDetailsFormatter>
      transactionDetailsFormatter;

  /**
   * The result is Object because the raw Factory is implemented. Each call constructs a new
   * presenter through createPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * All nine parameter types differ, so a misordered call from create fails to compile rather than
   * silently swapping dependencies.
   */
  public WalletDetailAdapterFactory(Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider,
                                    Provider<com.callavik.callavik.data.remote.ApiService> apiService, Provider<com.callavik.callavik.data.remote.CallavikApi> remoteApi,
                                    Provider<com.callavik.callavik.ui.base.errors.MessageDisplay> messageDisplay, Provider<com.callavik.callavik.data.factory.AmountFormatter> amountFormatter, Provider<DataRepository> dataRepository,
                                    Provider<com.callavik.callavik.data.CurrencyConverter> currencyConverter, Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator, Provider<com.callavik.callavik.ui.wallets.detail.injection.TransactionDetailsFormatter> transactionDetailsFormatter) {
    this.resourceProvider = resourceProvider;
    this.apiService = apiService;
    this.remoteApi = remoteApi;
    this.messageDisplay = messageDisplay;
    this.amountFormatter = amountFormatter;
    this.dataRepository = dataRepository;
    this.currencyConverter = currencyConverter;
    this.navigator = navigator;
    this.transactionDetailsFormatter = transactionDetailsFormatter;
  }

  /**
   * A fresh get call on each provider, evaluated left to right, happens for every presenter. If
   * ApiService and CallavikApi resolve to related objects, that link comes from their providers, not
   * from this factory.
   */
  public TransactionDetailPresenter createPresenter() {
    // If a provider throws, construction stops there, and providers later in the argument list are
    // never called.
    return new TransactionDetailPresenter(resourceProvider.get(), apiService.get(),
        remoteApi.get(), messageDisplay.get(), amountFormatter.get(), dataRepository.get(),
        currencyConverter.get(), navigator.get(), transactionDetailsFormatter.get());
  }

  /**
   * Returns a factory that resolves nothing until get is called, so it can be built before any
   * provider is able to supply a value.
   */
  public static Factory<TransactionDetailPresenter> create(
      Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider,
      Provider<com.callavik.callavik.data.remote.ApiService> apiService,
      Provider<com.callavik.callavik.data.remote.CallavikApi> remoteApi,
      Provider<com.callavik.callavik.ui.base.errors.MessageDisplay> messageDisplay,
      Provider<com.callavik.callavik.data.factory.AmountFormatter> amountFormatter,
      Provider<DataRepository> dataRepository,
      Provider<com.callavik.callavik.data.CurrencyConverter> currencyConverter,
      Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator,
      Provider<com.callavik.callavik.ui.wallets.detail.injection.TransactionDetailsFormatter> transactionDetailsFormatter) {
    return new WalletDetailAdapterFactory(resourceProvider, apiService, remoteApi, messageDisplay,
        amountFormatter, dataRepository, currencyConverter, navigator, transactionDetailsFormatter);
  }
}
