/*
 * Creates SavingsSummaryViewModel instances from five Providers: CallavikApi, AmountFormatter,
 * MessageDisplay, SavingsPlanWizardViewModel and ResourceProvider. Nothing is resolved until get,
 * which fetches each dependency and builds a new view model on every call.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsSummaryViewModel_Factory implements Factory<SavingsSummaryViewModel> {
  private final Provider<CallavikApi> remoteProvider;

  /**
   * accountProvider supplies the AmountFormatter and adapterProvider the MessageDisplay.
   */
  private final Provider<AmountFormatter> accountProvider;

  private final Provider<MessageDisplay> adapterProvider;

  /**
   * This gives the summary the same wizard type the deposit, SMS and SEPA factories use; whether
   * they share one instance depends on scope.
   */
  private final Provider<SavingsPlanWizardViewModel> wizardProvider;

  private final Provider<ResourceProvider> commonsProvider;

  public SavingsSummaryViewModel_Factory(Provider<CallavikApi> remoteProvider,
      Provider<AmountFormatter> accountProvider, Provider<MessageDisplay> adapterProvider,
      Provider<SavingsPlanWizardViewModel> wizardProvider,
      Provider<ResourceProvider> commonsProvider) {
    this.remoteProvider = remoteProvider;
    this.accountProvider = accountProvider;
    this.adapterProvider = adapterProvider;
    this.wizardProvider = wizardProvider;
    this.commonsProvider = commonsProvider;
  }

  @Override
  public SavingsSummaryViewModel get() {
    // The order is API, formatter, message display, wizard, resources. The types are distinct, so
    // a misordering fails to compile.
    return new SavingsSummaryViewModel(remoteProvider.get(), accountProvider.get(), adapterProvider.get(), wizardProvider.get(), commonsProvider.get());
  }

  public static Factory<SavingsSummaryViewModel> create(Provider<CallavikApi> remoteProvider,
      Provider<AmountFormatter> accountProvider, Provider<MessageDisplay> adapterProvider,
      Provider<SavingsPlanWizardViewModel> wizardProvider,
      Provider<ResourceProvider> commonsProvider) {
    return new SavingsSummaryViewModel_Factory(remoteProvider, accountProvider, adapterProvider, wizardProvider, commonsProvider);
  }
}
