/*
 * Supplies WalletDetailPresenter instances from fourteen providers. The constructor stores every
 * provider unresolved. get calls createPresenter, which pulls one value from each provider and
 * constructs a new presenter. Compared with the FiatWalletDetailPresenter factory, it also passes
 * a Toaster, a ShortcutHelper and a ProfileRepository. Its empty-state collaborator is
 * WalletEmptyViewModel rather than EmptyWalletViewModel.
 */
package com.callavik.callavik.ui.wallets.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDetailPresenterFactory implements Factory {
  private final Provider<com.callavik.callavik.data.EventBus> eventBus;

  private final Provider<com.callavik.callavik.ui.base.errors.Toaster> toaster;

  private final Provider<com.callavik.callavik.data.DataRepository> dataRepository;

  private final Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator;

  private final Provider<com.callavik.callavik.data.remote.ApiService> apiService;

  private final Provider<com.callavik.callavik.commons.ShortcutHelper> shortcutHelper;

  private final Provider<com.callavik.callavik.ui.base.errors.MessageDisplay> messageDisplay;

  /**
   * WalletEmptyViewModel is the type WalletDetailViewModelFactory builds from ResourceProvider,
   * Navigator, TradeEligibility and ProfileRepository. All four of those also appear among this
   * factory's own providers.
   */
  private final Provider<com.callavik.callavik.ui.wallets.detail.WalletEmptyViewModel> emptyViewModel;

  private final Provider<com.callavik.callavik.ui.trade.TradeEligibility> tradeEligibility;

  private final Provider<com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter> transactionAdapter;

  private final Provider<com.callavik.callavik.data.factory.AmountFormatter> amountFormatter;

  private final Provider<com.callavik.callavik.data.CurrencyConverter> currencyConverter;

  private final Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider;

  private final Provider<com.callavik.callavik.data.ProfileRepository> profileRepository;

  /**
   * Implements the raw Factory, so the presenter comes back as Object; use create for the typed
   * Factory<WalletDetailPresenter>.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Only assigns fields. A null provider is not rejected here and would surface as a
   * NullPointerException when createPresenter calls get on it.
   */
  public WalletDetailPresenterFactory(Provider<com.callavik.callavik.data.EventBus> eventBus,
                                      Provider<com.callavik.callavik.ui.base.errors.Toaster> toaster, Provider<com.callavik.callavik.data.DataRepository> dataRepository,
                                      Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator, Provider<com.callavik.callavik.data.remote.ApiService> apiService,
                                      Provider<com.callavik.callavik.commons.ShortcutHelper> shortcutHelper, Provider<com.callavik.callavik.ui.base.errors.MessageDisplay> messageDisplay,
                                      Provider<com.callavik.callavik.ui.wallets.detail.WalletEmptyViewModel> emptyViewModel,
                                      Provider<com.callavik.callavik.ui.trade.TradeEligibility> tradeEligibility, Provider<com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter> transactionAdapter,
                                      Provider<com.callavik.callavik.data.factory.AmountFormatter> amountFormatter, Provider<com.callavik.callavik.data.CurrencyConverter> currencyConverter, Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider, Provider<com.callavik.callavik.data.ProfileRepository> profileRepository) {
    this.eventBus = eventBus;
    this.toaster = toaster;
    this.dataRepository = dataRepository;
    this.navigator = navigator;
    this.apiService = apiService;
    this.shortcutHelper = shortcutHelper;
    this.messageDisplay = messageDisplay;
    this.emptyViewModel = emptyViewModel;
    this.tradeEligibility = tradeEligibility;
    this.transactionAdapter = transactionAdapter;
    this.amountFormatter = amountFormatter;
    this.currencyConverter = currencyConverter;
    this.resourceProvider = resourceProvider;
    this.profileRepository = profileRepository;
  }

  /**
   * Each call resolves all fourteen providers in argument order, EventBus first and
   * ProfileRepository last, and builds a new presenter; if a provider throws, later providers are
   * not consulted. If the WalletEmptyViewModel comes from WalletDetailViewModelFactory, its
   * Navigator, TradeEligibility, ResourceProvider and ProfileRepository are requested a second
   * time. The presenter and its empty-state model then share those objects only when the providers
   * hand out the same instances.
   */
  public WalletDetailPresenter createPresenter() {
        return new WalletDetailPresenter(eventBus.get(), toaster.get(), dataRepository.get(),
                navigator.get(), apiService.get(), shortcutHelper.get(), messageDisplay.get(),
                emptyViewModel.get(), tradeEligibility.get(), transactionAdapter.get(), amountFormatter.get(),
                currencyConverter.get(), resourceProvider.get(), profileRepository.get());
    }

  /**
   * The emptyViewModel parameter uses the short WalletEmptyViewModel name, which resolves to the
   * same class as in the constructor because both are in this package. Arguments mirror the
   * constructor's order, and since all fourteen types differ, a misplaced argument fails to
   * compile.
   */
  public static Factory<WalletDetailPresenter> create(
      Provider<com.callavik.callavik.data.EventBus> eventBus,
      Provider<com.callavik.callavik.ui.base.errors.Toaster> toaster,
      Provider<com.callavik.callavik.data.DataRepository> dataRepository,
      Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator,
      Provider<com.callavik.callavik.data.remote.ApiService> apiService,
      Provider<com.callavik.callavik.commons.ShortcutHelper> shortcutHelper,
      Provider<com.callavik.callavik.ui.base.errors.MessageDisplay> messageDisplay,
      Provider<WalletEmptyViewModel> emptyViewModel,
      Provider<com.callavik.callavik.ui.trade.TradeEligibility> tradeEligibility,
      Provider<com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter> transactionAdapter,
      Provider<com.callavik.callavik.data.factory.AmountFormatter> amountFormatter,
      Provider<com.callavik.callavik.data.CurrencyConverter> currencyConverter,
      Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider,
      Provider<com.callavik.callavik.data.ProfileRepository> profileRepository) {
    return new WalletDetailPresenterFactory(eventBus, toaster, dataRepository, navigator,
        apiService, shortcutHelper, messageDisplay, emptyViewModel, tradeEligibility,
        transactionAdapter, amountFormatter, currencyConverter, resourceProvider, profileRepository);
  }
}
