/*
 * Supplies WithdrawViewModel instances wired to resources, navigation, amount formatting, the
 * remote API, the data repository, a Toaster and a MessageDisplay. The seven providers are
 * captured in the constructor and left untouched until get() runs. get() pulls one value from each
 * provider in declaration order and constructs a new view model every time. create offers the same
 * construction as a static call.
 */
package com.callavik.callavik.ui.trade.withdraw;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawConfirmFactory implements Factory<WithdrawViewModel> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<AmountFormatter> dataStoreProvider;

  private final Provider<CallavikApi> remoteProvider;

  private final Provider<DataRepository> dataRepoProvider;

  private final Provider<Toaster> uiGateProvider;

  private final Provider<MessageDisplay> uiHelperProvider;

  /**
   * Two UI message sinks arrive separately, a Toaster and a MessageDisplay. Their types differ, as
   * do all seven parameter types, so swapping arguments will not compile. Providers are not
   * null-checked.
   */
  public WithdrawConfirmFactory(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider, Provider<AmountFormatter> dataStoreProvider,
      Provider<CallavikApi> remoteProvider, Provider<DataRepository> dataRepoProvider,
      Provider<Toaster> uiGateProvider, Provider<MessageDisplay> uiHelperProvider) {
    this.commonsProvider = commonsProvider;
    this.uiBaseProvider = uiBaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.remoteProvider = remoteProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.uiGateProvider = uiGateProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // Arguments evaluate left to right, so the Toaster is fetched before the MessageDisplay; any
    // provider failure aborts construction.
    return new WithdrawViewModel(commonsProvider.get(), uiBaseProvider.get(), dataStoreProvider.get(), remoteProvider.get(), dataRepoProvider.get(), uiGateProvider.get(), uiHelperProvider.get());
  }

  public static Factory<WithdrawViewModel> create(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider, Provider<AmountFormatter> dataStoreProvider,
      Provider<CallavikApi> remoteProvider, Provider<DataRepository> dataRepoProvider,
      Provider<Toaster> uiGateProvider, Provider<MessageDisplay> uiHelperProvider) {
    return new WithdrawConfirmFactory(commonsProvider, uiBaseProvider, dataStoreProvider, remoteProvider, dataRepoProvider, uiGateProvider, uiHelperProvider);
  }
}
