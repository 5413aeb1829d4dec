/*
 * Dagger factory that produces SelectWalletPresenter instances from eight providers. The
 * constructor only stores them. Each get() resolves every provider once and passes the values to a
 * new SelectWalletPresenter, so two get() calls yield two presenters whose dependencies are shared
 * only if the providers share them. create() builds the factory from the same eight providers in
 * the same order.
 */
package com.callavik.callavik.ui.trade.base;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeWizardViewModelFactory implements Factory<SelectWalletPresenter> {

  private final Provider<WalletsAdapter> walletsProvider;

  private final Provider<ResourceProvider> rateProvider;

  private final Provider<DataRepository> settingsProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * WizardViewModel provider; whether presenters built here share one wizard instance depends on
   * how this provider is scoped.
   */
  private final Provider<WizardViewModel> stepProvider;

  private final Provider<MessageDisplay> resourcesProvider;

  private final Provider<TradeEligibility> tradeProvider;

  /**
   * Supplies the CurrencyConverter, the last constructor argument of SelectWalletPresenter.
   */
  private final Provider<CurrencyConverter> userProvider;

  public TradeWizardViewModelFactory(
      Provider<WalletsAdapter> walletsProvider,
      Provider<ResourceProvider> rateProvider,
      Provider<DataRepository> settingsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<WizardViewModel> stepProvider,
      Provider<MessageDisplay> resourcesProvider,
      Provider<TradeEligibility> tradeProvider,
      Provider<CurrencyConverter> userProvider) {
    this.walletsProvider = walletsProvider;
    this.rateProvider = rateProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
    this.stepProvider = stepProvider;
    this.resourcesProvider = resourcesProvider;
    this.tradeProvider = tradeProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SelectWalletPresenter get() {
    // Eight positional arguments in the order WalletsAdapter, ResourceProvider, DataRepository,
    // Navigator, WizardViewModel, MessageDisplay, TradeEligibility, CurrencyConverter. Each
    // provider is asked exactly once per get().
    return new SelectWalletPresenter(
        walletsProvider.get(),
        rateProvider.get(),
        settingsProvider.get(),
        navigatorProvider.get(),
        stepProvider.get(),
        resourcesProvider.get(),
        tradeProvider.get(),
        userProvider.get());
  }

  public static Factory<SelectWalletPresenter> create(
      Provider<WalletsAdapter> walletsProvider,
      Provider<ResourceProvider> rateProvider,
      Provider<DataRepository> settingsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<WizardViewModel> stepProvider,
      Provider<MessageDisplay> resourcesProvider,
      Provider<TradeEligibility> tradeProvider,
      Provider<CurrencyConverter> userProvider) {
    // Providers are forwarded unchanged, and the factory keeps no other state, so it can be
    // created any number of times.
    return new TradeWizardViewModelFactory(
        walletsProvider,
        rateProvider,
        settingsProvider,
        navigatorProvider,
        stepProvider,
        resourcesProvider,
        tradeProvider,
        userProvider);
  }
}
