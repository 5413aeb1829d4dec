/*
 * Supplies TransferPresenter instances built from eight providers covering resources, amount
 * formatting, the remote API, the data repository, navigation, wizard state, message display and
 * currency conversion. Construction stores the providers without touching them, so dependency
 * lookup is deferred to get(). Every get() call creates a new presenter with one value from each
 * provider, passed in the same order the fields are declared. The static create method returns
 * such a factory typed as Factory<TransferPresenter>.
 */
package com.callavik.callavik.ui.trade.transfer;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferFormFactory implements Factory<TransferPresenter> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<AmountFormatter> dataStoreProvider;

  private final Provider<CallavikApi> remoteProvider;

  private final Provider<DataRepository> dataRepoProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<WizardViewModel> tradeHelperProvider;

  private final Provider<MessageDisplay> uiHelperProvider;

  private final Provider<CurrencyConverter> dataProvider;

  /**
   * The parameter order here is mirrored by create; since all eight types are distinct, a mismatch
   * will not compile. A null provider is accepted and only fails once get() dereferences it.
   */
  public TransferFormFactory(Provider<ResourceProvider> commonsProvider,
      Provider<AmountFormatter> dataStoreProvider, Provider<CallavikApi> remoteProvider,
      Provider<DataRepository> dataRepoProvider, Provider<Navigator> uiBaseProvider,
      Provider<WizardViewModel> tradeHelperProvider,
      Provider<MessageDisplay> uiHelperProvider,
      Provider<CurrencyConverter> dataProvider) {
    this.commonsProvider = commonsProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.remoteProvider = remoteProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.uiBaseProvider = uiBaseProvider;
    this.tradeHelperProvider = tradeHelperProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public TransferPresenter get() {
    // Evaluated left to right: resources first, currency converter last. The first provider that
    // throws leaves the later providers uncalled.
    return new TransferPresenter(commonsProvider.get(), dataStoreProvider.get(), remoteProvider.get(), dataRepoProvider.get(), uiBaseProvider.get(), tradeHelperProvider.get(), uiHelperProvider.get(), dataProvider.get());
  }

  public static Factory<TransferPresenter> create(Provider<ResourceProvider> commonsProvider,
      Provider<AmountFormatter> dataStoreProvider, Provider<CallavikApi> remoteProvider,
      Provider<DataRepository> dataRepoProvider, Provider<Navigator> uiBaseProvider,
      Provider<WizardViewModel> tradeHelperProvider,
      Provider<MessageDisplay> uiHelperProvider,
      Provider<CurrencyConverter> dataProvider) {
    return new TransferFormFactory(commonsProvider, dataStoreProvider, remoteProvider, dataRepoProvider, uiBaseProvider, tradeHelperProvider, uiHelperProvider, dataProvider);
  }
}
