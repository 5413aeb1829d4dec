/*
 * Builds a TradeAmountsPresenter on demand from nine injected providers. The constructor only
 * stores the providers and fetches nothing until get() runs. get() asks every provider for an
 * instance and passes the nine results, in field order, into a new TradeAmountsPresenter. Each
 * get() call therefore yields a separate presenter, while whether its dependencies are shared with
 * other objects depends on how each provider was bound. The static create method is a shortcut
 * that returns the same factory behind the Factory interface.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.base.TradeAmountAdapter;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradeDetailsFactory implements Factory<TradeAmountsPresenter> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<CallavikApi> remoteProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<AmountFormatter> dataStoreProvider;

  private final Provider<DataRepository> dataRepoProvider;

  private final Provider<CurrencyConverter> dataProvider;

  private final Provider<TradeAmountAdapter> tradeBaseProvider;

  private final Provider<WizardViewModel> tradeHelperProvider;

  private final Provider<MessageDisplay> uiHelperProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider surfaces
   * as a NullPointerException only on the first get(). The nine parameter types are all distinct,
   * so a swapped argument in create fails to compile.
   */
  public TradeDetailsFactory(Provider<ResourceProvider> commonsProvider,
      Provider<CallavikApi> remoteProvider, Provider<Navigator> uiBaseProvider,
      Provider<AmountFormatter> dataStoreProvider, Provider<DataRepository> dataRepoProvider,
      Provider<CurrencyConverter> dataProvider,
      Provider<TradeAmountAdapter> tradeBaseProvider,
      Provider<WizardViewModel> tradeHelperProvider,
      Provider<MessageDisplay> uiHelperProvider) {
    this.commonsProvider = commonsProvider;
    this.remoteProvider = remoteProvider;
    this.uiBaseProvider = uiBaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.dataProvider = dataProvider;
    this.tradeBaseProvider = tradeBaseProvider;
    this.tradeHelperProvider = tradeHelperProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  @Override
  public TradeAmountsPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in this order, resources
    // first and message display last. If one throws, the later ones are not called and no
    // presenter is built.
    return new TradeAmountsPresenter(commonsProvider.get(), remoteProvider.get(), uiBaseProvider.get(), dataStoreProvider.get(), dataRepoProvider.get(), dataProvider.get(), tradeBaseProvider.get(), tradeHelperProvider.get(), uiHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; returning the Factory type keeps callers independent of
   * this concrete class.
   */
  public static Factory<TradeAmountsPresenter> create(Provider<ResourceProvider> commonsProvider,
      Provider<CallavikApi> remoteProvider, Provider<Navigator> uiBaseProvider,
      Provider<AmountFormatter> dataStoreProvider, Provider<DataRepository> dataRepoProvider,
      Provider<CurrencyConverter> dataProvider,
      Provider<TradeAmountAdapter> tradeBaseProvider,
      Provider<WizardViewModel> tradeHelperProvider,
      Provider<MessageDisplay> uiHelperProvider) {
    return new TradeDetailsFactory(commonsProvider, remoteProvider, uiBaseProvider, dataStoreProvider, dataRepoProvider, dataProvider, tradeBaseProvider, tradeHelperProvider, uiHelperProvider);
  }
}
