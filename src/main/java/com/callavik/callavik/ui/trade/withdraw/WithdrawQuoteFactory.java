/*
 * Supplies WithdrawPresenter instances from seven providers: resources, navigation, a
 * ProfileRepository alongside the DataRepository, the remote API, wizard state and a
 * MessageDisplay. Nothing is fetched in the constructor. Every get() call pulls one value from
 * each provider in declaration order and constructs a fresh presenter. Whether presenters built at
 * different times share the profile or wizard objects is decided by the providers' bindings.
 * create is the static equivalent of the constructor.
 */
package com.callavik.callavik.ui.trade.withdraw;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawQuoteFactory implements Factory<WithdrawPresenter> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<ProfileRepository> dataSourceProvider;

  private final Provider<DataRepository> dataRepoProvider;

  private final Provider<CallavikApi> remoteProvider;

  private final Provider<WizardViewModel> tradeHelperProvider;

  private final Provider<MessageDisplay> uiHelperProvider;

  /**
   * The two repositories are separate parameters of different types, as are all seven, so swapping
   * them will not compile. Providers are not null-checked.
   */
  public WithdrawQuoteFactory(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider, Provider<ProfileRepository> dataSourceProvider,
      Provider<DataRepository> dataRepoProvider, Provider<CallavikApi> remoteProvider,
      Provider<WizardViewModel> tradeHelperProvider,
      Provider<MessageDisplay> uiHelperProvider) {
    this.commonsProvider = commonsProvider;
    this.uiBaseProvider = uiBaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.remoteProvider = remoteProvider;
    this.tradeHelperProvider = tradeHelperProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  @Override 
  public WithdrawPresenter get() {
    // The profile repository is fetched before the data repository. A throw from any provider ends
    // construction with no presenter.
    return new WithdrawPresenter(commonsProvider.get(), uiBaseProvider.get(), dataSourceProvider.get(), dataRepoProvider.get(), remoteProvider.get(), tradeHelperProvider.get(), uiHelperProvider.get());
  }

  public static Factory<WithdrawPresenter> create(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider, Provider<ProfileRepository> dataSourceProvider,
      Provider<DataRepository> dataRepoProvider, Provider<CallavikApi> remoteProvider,
      Provider<WizardViewModel> tradeHelperProvider,
      Provider<MessageDisplay> uiHelperProvider) {
    return new WithdrawQuoteFactory(commonsProvider, uiBaseProvider, dataSourceProvider, dataRepoProvider, remoteProvider, tradeHelperProvider, uiHelperProvider);
  }
}
