/*
 * Creates SavingsPlanSuccessViewModel instances from six Providers: TradeApi, Navigator,
 * DataRepository, ResourceProvider, EventBus and MessageDisplay. The factory only keeps the
 * providers until get runs, and each get call resolves all six to build a new view model. Its
 * remote dependency is TradeApi, whereas the deposit, amount, SMS, SEPA and summary factories take
 * CallavikApi.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.remote.TradeApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsPlanSuccessViewModel_Factory implements Factory<SavingsPlanSuccessViewModel> {
  /**
   * remoteProvider here is typed TradeApi. baseCellProvider supplies the Navigator, walletProvider
   * the DataRepository and adapterProvider the MessageDisplay.
   */
  private final Provider<TradeApi> remoteProvider;

  private final Provider<Navigator> baseCellProvider;

  private final Provider<DataRepository> walletProvider;

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MessageDisplay> adapterProvider;

  public SavingsPlanSuccessViewModel_Factory(Provider<TradeApi> remoteProvider,
      Provider<Navigator> baseCellProvider, Provider<DataRepository> walletProvider,
      Provider<ResourceProvider> commonsProvider, Provider<EventBus> eventBusProvider,
      Provider<MessageDisplay> adapterProvider) {
    this.remoteProvider = remoteProvider;
    this.baseCellProvider = baseCellProvider;
    this.walletProvider = walletProvider;
    this.commonsProvider = commonsProvider;
    this.eventBusProvider = eventBusProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SavingsPlanSuccessViewModel get() {
    // The order must match the constructor. All six types differ, so a misordered call fails to
    // compile.
    return new SavingsPlanSuccessViewModel(remoteProvider.get(), baseCellProvider.get(), walletProvider.get(), commonsProvider.get(), eventBusProvider.get(), adapterProvider.get());
  }

  public static Factory<SavingsPlanSuccessViewModel> create(Provider<TradeApi> remoteProvider,
      Provider<Navigator> baseCellProvider, Provider<DataRepository> walletProvider,
      Provider<ResourceProvider> commonsProvider, Provider<EventBus> eventBusProvider,
      Provider<MessageDisplay> adapterProvider) {
    return new SavingsPlanSuccessViewModel_Factory(remoteProvider, baseCellProvider, walletProvider, commonsProvider, eventBusProvider, adapterProvider);
  }
}
