/*
 * Builds FiatWalletDetailPresenter instances from eleven providers. These cover events,
 * navigation, the remote API, messaging, the transaction list adapter, the empty-wallet view
 * model, trade eligibility, data, formatting, currency conversion and resources. The constructor
 * only records the providers. get delegates to createPresenter, which resolves each one and
 * constructs a new presenter per call, and the static create method returns the factory typed as
 * Factory<FiatWalletDetailPresenter>.
 */
package com.callavik.callavik.ui.wallets.detail;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDetailNavigatorFactory implements Factory {
  private final Provider<EventBus> eventBus;

  private final Provider<Navigator> navigator;

  private final Provider<ApiService> apiService;

  private final Provider<MessageDisplay> messageDisplay;

  private final Provider<TransactionAdapter> transactionAdapter;

  /**
   * The empty-state collaborator here is EmptyWalletViewModel, the type
   * WalletDetailInteractorFactory builds. It is not the WalletEmptyViewModel that
   * WalletDetailPresenterFactory uses.
   */
  private final Provider<EmptyWalletViewModel> emptyWalletViewModel;

  private final Provider<TradeEligibility> tradeEligibility;

  private final Provider<DataRepository> dataRepository;

  private final Provider<AmountFormatter> amountFormatter;

  private final Provider<CurrencyConverter> currencyConverter;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Returns Object because the raw Factory interface is implemented; each call returns a new
   * presenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public WalletDetailNavigatorFactory(Provider<EventBus> eventBus, Provider<Navigator> navigator,
                                      Provider<ApiService> apiService, Provider<MessageDisplay> messageDisplay,
                                      Provider<TransactionAdapter> transactionAdapter, Provider<EmptyWalletViewModel> emptyWalletViewModel,
                                      Provider<TradeEligibility> tradeEligibility, Provider<DataRepository> dataRepository,
                                      Provider<AmountFormatter> amountFormatter, Provider<CurrencyConverter> currencyConverter,
                                      Provider<ResourceProvider> resourceProvider) {
    this.eventBus = eventBus;
    this.navigator = navigator;
    this.apiService = apiService;
    this.messageDisplay = messageDisplay;
    this.transactionAdapter = transactionAdapter;
    this.emptyWalletViewModel = emptyWalletViewModel;
    this.tradeEligibility = tradeEligibility;
    this.dataRepository = dataRepository;
    this.amountFormatter = amountFormatter;
    this.currencyConverter = currencyConverter;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Providers are called left to right in constructor order, so EventBus is resolved first and
   * ResourceProvider last. An exception from any of them leaves the later ones uncalled and no
   * presenter created. Every call yields a distinct presenter, though the dependencies inside it
   * may be shared if their providers return the same objects.
   */
  public FiatWalletDetailPresenter createPresenter() {
    return new FiatWalletDetailPresenter(eventBus.get(), navigator.get(), apiService.get(), messageDisplay.get(),
        transactionAdapter.get(), emptyWalletViewModel.get(), tradeEligibility.get(), dataRepository.get(),
        amountFormatter.get(), currencyConverter.get(), resourceProvider.get());
  }

  /**
   * Parameters follow the constructor's order. All eleven provider types are distinct, so an
   * argument out of place is a compile error rather than a silent swap.
   */
  public static Factory<FiatWalletDetailPresenter> create(
      Provider<EventBus> eventBus,
      Provider<Navigator> navigator,
      Provider<ApiService> apiService,
      Provider<MessageDisplay> messageDisplay,
      Provider<TransactionAdapter> transactionAdapter,
      Provider<EmptyWalletViewModel> emptyWalletViewModel,
      Provider<TradeEligibility> tradeEligibility,
      Provider<DataRepository> dataRepository,
      Provider<AmountFormatter> amountFormatter,
      Provider<CurrencyConverter> currencyConverter,
      Provider<ResourceProvider> resourceProvider) {
    return new WalletDetailNavigatorFactory(eventBus, navigator, apiService, messageDisplay,
      transactionAdapter, emptyWalletViewModel, tradeEligibility, dataRepository, amountFormatter,
      currencyConverter, resourceProvider);
  }
}
