/*
 * Dagger factory that creates a FiatSelectPresenter from seven providers, none of which is
 * resolved until get(). Each get() asks every provider once and returns a new presenter. create()
 * is a static shortcut for the constructor with the identical parameter list.
 */
package com.callavik.callavik.ui.trade.base;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardStateFactory implements Factory<FiatSelectPresenter> {

  private final Provider<WalletsAdapter> walletsProvider;

  private final Provider<ResourceProvider> rateProvider;

  private final Provider<DataRepository> settingsProvider;

  private final Provider<WizardViewModel> stepProvider;

  private final Provider<CurrencyConverter> userProvider;

  /**
   * This provider yields a MessageDisplay and fills the sixth constructor slot.
   */
  private final Provider<MessageDisplay> navigatorProvider;

  private final Provider<TradeEligibility> tradeProvider;

  public WizardStateFactory(
      Provider<WalletsAdapter> walletsProvider,
      Provider<ResourceProvider> rateProvider,
      Provider<DataRepository> settingsProvider,
      Provider<WizardViewModel> stepProvider,
      Provider<CurrencyConverter> userProvider,
      Provider<MessageDisplay> navigatorProvider,
      Provider<TradeEligibility> tradeProvider) {
    this.walletsProvider = walletsProvider;
    this.rateProvider = rateProvider;
    this.settingsProvider = settingsProvider;
    this.stepProvider = stepProvider;
    this.userProvider = userProvider;
    this.navigatorProvider = navigatorProvider;
    this.tradeProvider = tradeProvider;
  }

  @Override
  public FiatSelectPresenter get() {
    // Order is WalletsAdapter, ResourceProvider, DataRepository, WizardViewModel,
    // CurrencyConverter, MessageDisplay, TradeEligibility. It differs from
    // TradeWizardViewModelFactory, which also takes a Navigator and places CurrencyConverter last,
    // so argument lists cannot be copied between the two.
    return new FiatSelectPresenter(
        walletsProvider.get(),
        rateProvider.get(),
        settingsProvider.get(),
        stepProvider.get(),
        userProvider.get(),
        navigatorProvider.get(),
        tradeProvider.get());
  }

  public static Factory<FiatSelectPresenter> create(
      Provider<WalletsAdapter> walletsProvider,
      Provider<ResourceProvider> rateProvider,
      Provider<DataRepository> settingsProvider,
      Provider<WizardViewModel> stepProvider,
      Provider<CurrencyConverter> userProvider,
      Provider<MessageDisplay> navigatorProvider,
      Provider<TradeEligibility> tradeProvider) {
    // Forwards the seven providers in constructor order; because each Provider type is distinct, a
    // misordering is a compile error.
    return new WizardStateFactory(
        walletsProvider,
        rateProvider,
        settingsProvider,
        stepProvider,
        userProvider,
        navigatorProvider,
        tradeProvider);
  }
}
