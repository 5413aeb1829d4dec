/*
 * Builds a WithdrawViewModel2 from resources, amount formatting, the remote API, the data
 * repository, a MessageDisplay, navigation and wizard state. The constructor stores the seven
 * providers without calling them. get() then draws one value from each provider, in field order,
 * and passes them to a new view model every time it runs. The static create method produces the
 * same factory as the constructor.
 */
package com.callavik.callavik.ui.trade.withdraw;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies WithdrawViewModel2 from seven providers. The WizardViewModel it receives is the
 * same object other screens see only if its provider returns a shared instance.
 */
public final class WithdrawLimitsFactory implements Factory<WithdrawViewModel2> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<AmountFormatter> dataStoreProvider;

  private final Provider<CallavikApi> remoteProvider;

  private final Provider<DataRepository> dataRepoProvider;

  private final Provider<MessageDisplay> uiHelperProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<WizardViewModel> tradeHelperProvider;

  /**
   * All seven parameter types differ, so a reordering mistake in create fails to compile. A null
   * provider is only detected when get() dereferences it.
   */
  public WithdrawLimitsFactory(Provider<ResourceProvider> commonsProvider,
      Provider<AmountFormatter> dataStoreProvider, Provider<CallavikApi> remoteProvider,
      Provider<DataRepository> dataRepoProvider,
      Provider<MessageDisplay> uiHelperProvider, Provider<Navigator> uiBaseProvider,
      Provider<WizardViewModel> tradeHelperProvider) {
    this.commonsProvider = commonsProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.remoteProvider = remoteProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.uiBaseProvider = uiBaseProvider;
    this.tradeHelperProvider = tradeHelperProvider;
  }

  @Override
  public WithdrawViewModel2 get() {
    // Left-to-right evaluation means the wizard-state provider is called last, after the six
    // others have already produced their values; if any of them throws, it is never reached.
    return new WithdrawViewModel2(commonsProvider.get(), dataStoreProvider.get(), remoteProvider.get(), dataRepoProvider.get(), uiHelperProvider.get(), uiBaseProvider.get(), tradeHelperProvider.get());
  }

  public static Factory<WithdrawViewModel2> create(Provider<ResourceProvider> commonsProvider,
      Provider<AmountFormatter> dataStoreProvider, Provider<CallavikApi> remoteProvider,
      Provider<DataRepository> dataRepoProvider,
      Provider<MessageDisplay> uiHelperProvider, Provider<Navigator> uiBaseProvider,
      Provider<WizardViewModel> tradeHelperProvider) {
    return new WithdrawLimitsFactory(commonsProvider, dataStoreProvider, remoteProvider, dataRepoProvider, uiHelperProvider, uiBaseProvider, tradeHelperProvider);
  }
}
