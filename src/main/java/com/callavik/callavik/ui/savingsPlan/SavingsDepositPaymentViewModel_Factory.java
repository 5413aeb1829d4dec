/*
 * Creates SavingsDepositPaymentViewModel instances from seven stored Providers. get resolves each
 * of them once per call and passes the results in constructor order. One input is a
 * SavingsPlanWizardViewModel provider, so the payment view model gets whatever wizard instance
 * that provider returns. Whether that instance is shared with other savings-plan view models
 * depends on how the provider is scoped.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsDepositPaymentViewModel_Factory implements Factory<SavingsDepositPaymentViewModel> {
  /**
   * Field names do not match the types they supply: walletProvider gives the DataRepository,
   * baseCellProvider the Navigator, adapterProvider the MessageDisplay and dialogProvider the
   * Toaster.
   */
  private final Provider<DataRepository> walletProvider;

  private final Provider<Navigator> baseCellProvider;

  private final Provider<SavingsPlanWizardViewModel> wizardProvider;

  private final Provider<CallavikApi> remoteProvider;

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<MessageDisplay> adapterProvider;

  private final Provider<Toaster> dialogProvider;

  public SavingsDepositPaymentViewModel_Factory(Provider<DataRepository> walletProvider,
      Provider<Navigator> baseCellProvider, Provider<SavingsPlanWizardViewModel> wizardProvider,
      Provider<CallavikApi> remoteProvider, Provider<ResourceProvider> commonsProvider,
      Provider<MessageDisplay> adapterProvider, Provider<Toaster> dialogProvider) {
    this.walletProvider = walletProvider;
    this.baseCellProvider = baseCellProvider;
    this.wizardProvider = wizardProvider;
    this.remoteProvider = remoteProvider;
    this.commonsProvider = commonsProvider;
    this.adapterProvider = adapterProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public SavingsDepositPaymentViewModel get() {
    // Builds a new view model on every call. The argument order must match its constructor, and
    // since all seven types differ, a mismatch fails to compile.
    return new SavingsDepositPaymentViewModel(walletProvider.get(), baseCellProvider.get(), wizardProvider.get(), remoteProvider.get(), commonsProvider.get(), adapterProvider.get(), dialogProvider.get());
  }

  public static Factory<SavingsDepositPaymentViewModel> create(
      Provider<DataRepository> walletProvider, Provider<Navigator> baseCellProvider,
      Provider<SavingsPlanWizardViewModel> wizardProvider, Provider<CallavikApi> remoteProvider,
      Provider<ResourceProvider> commonsProvider, Provider<MessageDisplay> adapterProvider,
      Provider<Toaster> dialogProvider) {
    // Equivalent to the constructor, returned through the Factory interface.
    return new SavingsDepositPaymentViewModel_Factory(walletProvider, baseCellProvider, wizardProvider, remoteProvider, commonsProvider, adapterProvider, dialogProvider);
  }
}
