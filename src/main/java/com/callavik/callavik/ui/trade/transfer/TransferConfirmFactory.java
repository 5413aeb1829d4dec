/*
 * Assembles a TransferConfirmation from eight providers, pairing a WalletsAdapter and a
 * TradeEligibility with the repository, navigation, wizard state, message display and currency
 * conversion pieces. The constructor just keeps the providers. Each get() call draws one instance
 * from every provider and constructs a fresh TransferConfirmation with them in the declared order.
 * Whether two confirmations share the same wizard state or adapter depends on the scoping of the
 * providers passed in, not on this class. create is a static shortcut for the constructor.
 */
package com.callavik.callavik.ui.trade.transfer;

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

public final class TransferConfirmFactory implements Factory<TransferConfirmation> {
  private final Provider<WalletsAdapter> walletsProvider;

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<DataRepository> dataRepoProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<WizardViewModel> tradeHelperProvider;

  private final Provider<MessageDisplay> uiHelperProvider;

  private final Provider<TradeEligibility> tradeProvider;

  private final Provider<CurrencyConverter> dataProvider;

  /**
   * All eight parameter types differ, so reordering the arguments in create is caught by the
   * compiler. No provider is called or null-checked here.
   */
  public TransferConfirmFactory(Provider<WalletsAdapter> walletsProvider,
      Provider<ResourceProvider> commonsProvider, Provider<DataRepository> dataRepoProvider,
      Provider<Navigator> uiBaseProvider, Provider<WizardViewModel> tradeHelperProvider,
      Provider<MessageDisplay> uiHelperProvider, Provider<TradeEligibility> tradeProvider,
      Provider<CurrencyConverter> dataProvider) {
    this.walletsProvider = walletsProvider;
    this.commonsProvider = commonsProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.uiBaseProvider = uiBaseProvider;
    this.tradeHelperProvider = tradeHelperProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.tradeProvider = tradeProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public TransferConfirmation get() {
    // The wallets provider is queried first and the currency converter last; an exception from any
    // provider stops construction at that point.
    return new TransferConfirmation(walletsProvider.get(), commonsProvider.get(), dataRepoProvider.get(), uiBaseProvider.get(), tradeHelperProvider.get(), uiHelperProvider.get(), tradeProvider.get(), dataProvider.get());
  }

  public static Factory<TransferConfirmation> create(Provider<WalletsAdapter> walletsProvider,
      Provider<ResourceProvider> commonsProvider,
      Provider<DataRepository> dataRepoProvider, Provider<Navigator> uiBaseProvider,
      Provider<WizardViewModel> tradeHelperProvider,
      Provider<MessageDisplay> uiHelperProvider, Provider<TradeEligibility> tradeProvider,
      Provider<CurrencyConverter> dataProvider) {
    return new TransferConfirmFactory(walletsProvider, commonsProvider, dataRepoProvider, uiBaseProvider, tradeHelperProvider, uiHelperProvider, tradeProvider, dataProvider);
  }
}
