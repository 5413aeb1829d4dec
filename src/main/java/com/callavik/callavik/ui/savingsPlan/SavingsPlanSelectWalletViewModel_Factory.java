/*
 * Creates SavingsPlanSelectWalletViewModel instances from five Providers: resources, the
 * DataRepository, navigation, message display and TradeEligibility. The constructor and create
 * only keep the providers. get resolves every one on each call and passes them in constructor
 * order to a new view model.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsPlanSelectWalletViewModel_Factory implements Factory<SavingsPlanSelectWalletViewModel> {
  private final Provider<ResourceProvider> commonsProvider;

  /**
   * walletProvider supplies the DataRepository, baseCellProvider the Navigator and adapterProvider
   * the MessageDisplay, so read each field by its type.
   */
  private final Provider<DataRepository> walletProvider;

  private final Provider<Navigator> baseCellProvider;

  private final Provider<MessageDisplay> adapterProvider;

  private final Provider<TradeEligibility> tradeProvider;

  public SavingsPlanSelectWalletViewModel_Factory(Provider<ResourceProvider> commonsProvider,
      Provider<DataRepository> walletProvider, Provider<Navigator> baseCellProvider,
      Provider<MessageDisplay> adapterProvider, Provider<TradeEligibility> tradeProvider) {
    this.commonsProvider = commonsProvider;
    this.walletProvider = walletProvider;
    this.baseCellProvider = baseCellProvider;
    this.adapterProvider = adapterProvider;
    this.tradeProvider = tradeProvider;
  }

  @Override
  public SavingsPlanSelectWalletViewModel get() {
    // The five types are distinct, so reordering these arguments fails to compile.
    // TradeEligibility is the one input taken from the trade package.
    return new SavingsPlanSelectWalletViewModel(commonsProvider.get(), walletProvider.get(), baseCellProvider.get(), adapterProvider.get(), tradeProvider.get());
  }

  public static Factory<SavingsPlanSelectWalletViewModel> create(
      Provider<ResourceProvider> commonsProvider, Provider<DataRepository> walletProvider,
      Provider<Navigator> baseCellProvider, Provider<MessageDisplay> adapterProvider,
      Provider<TradeEligibility> tradeProvider) {
    return new SavingsPlanSelectWalletViewModel_Factory(commonsProvider, walletProvider, baseCellProvider, adapterProvider, tradeProvider);
  }
}
