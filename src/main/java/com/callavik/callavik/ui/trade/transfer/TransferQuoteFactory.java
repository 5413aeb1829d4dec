/*
 * Produces TransferSuccessViewModel objects from five providers: wizard state, resources,
 * navigation, amount formatting and a Toaster. The providers are held unused until get(), which
 * constructs a new view model with one instance from each, wizard state first. Sharing the wizard
 * state with earlier screens depends on how its provider is bound, not on this class.
 */
package com.callavik.callavik.ui.trade.transfer;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferQuoteFactory implements Factory<TransferSuccessViewModel> {
  private final Provider<WizardViewModel> tradeHelperProvider;

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<Navigator> uiBaseProvider;

  private final Provider<AmountFormatter> dataStoreProvider;

  private final Provider<Toaster> uiGateProvider;

  public TransferQuoteFactory(Provider<WizardViewModel> tradeHelperProvider,
      Provider<ResourceProvider> commonsProvider, Provider<Navigator> uiBaseProvider,
      Provider<AmountFormatter> dataStoreProvider, Provider<Toaster> uiGateProvider) {
    this.tradeHelperProvider = tradeHelperProvider;
    this.commonsProvider = commonsProvider;
    this.uiBaseProvider = uiBaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.uiGateProvider = uiGateProvider;
  }

  @Override
  public TransferSuccessViewModel get() {
    // The wizard-state provider is queried before the others, so an exception from it means no
    // other provider is called.
    return new TransferSuccessViewModel(tradeHelperProvider.get(), commonsProvider.get(), uiBaseProvider.get(), dataStoreProvider.get(), uiGateProvider.get());
  }

  /**
   * Same as the constructor, returned behind the Factory interface.
   */
  public static Factory<TransferSuccessViewModel> create(Provider<WizardViewModel> tradeHelperProvider,
      Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider, Provider<AmountFormatter> dataStoreProvider,
      Provider<Toaster> uiGateProvider) {
    return new TransferQuoteFactory(tradeHelperProvider, commonsProvider, uiBaseProvider, dataStoreProvider, uiGateProvider);
  }
}
