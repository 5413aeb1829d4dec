/*
 * Creates SavingsSepaViewModel instances from eight Providers, among them an Android
 * ClipboardManager and a SepaInformationAdapter. The constructor and create only store the
 * providers. get resolves all eight on each call and passes them in the view model's constructor
 * order.
 */
package com.callavik.callavik.ui.savingsPlan;

import android.content.ClipboardManager;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsSepaViewModel_Factory implements Factory<SavingsSepaViewModel> {
  /**
   * accountProvider supplies the AmountFormatter, baseCellProvider the Navigator, remoteProvider
   * the CallavikApi, and adapterProvider a Toaster rather than a MessageDisplay.
   */
  private final Provider<AmountFormatter> accountProvider;

  private final Provider<SavingsPlanWizardViewModel> wizardProvider;

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<Navigator> baseCellProvider;

  private final Provider<CallavikApi> remoteProvider;

  /**
   * This is the type SavingsPlanInfoViewModel_Factory builds; if that factory backs this provider,
   * each view model gets its own adapter.
   */
  private final Provider<SepaInformationAdapter> infoProvider;

  /**
   * The ClipboardManager comes in through a provider; this factory never obtains it from a
   * Context.
   */
  private final Provider<ClipboardManager> clipboardProvider;

  private final Provider<Toaster> adapterProvider;

  public SavingsSepaViewModel_Factory(Provider<AmountFormatter> accountProvider,
      Provider<SavingsPlanWizardViewModel> wizardProvider,
      Provider<ResourceProvider> commonsProvider, Provider<Navigator> baseCellProvider,
      Provider<CallavikApi> remoteProvider, Provider<SepaInformationAdapter> infoProvider,
      Provider<ClipboardManager> clipboardProvider, Provider<Toaster> adapterProvider) {
    this.accountProvider = accountProvider;
    this.wizardProvider = wizardProvider;
    this.commonsProvider = commonsProvider;
    this.baseCellProvider = baseCellProvider;
    this.remoteProvider = remoteProvider;
    this.infoProvider = infoProvider;
    this.clipboardProvider = clipboardProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SavingsSepaViewModel get() {
    // The eight types are distinct, so reordering the arguments fails to compile. Each call
    // returns a new view model.
    return new SavingsSepaViewModel(accountProvider.get(), wizardProvider.get(), commonsProvider.get(), baseCellProvider.get(), remoteProvider.get(), infoProvider.get(), clipboardProvider.get(), adapterProvider.get());
  }

  public static Factory<SavingsSepaViewModel> create(Provider<AmountFormatter> accountProvider,
      Provider<SavingsPlanWizardViewModel> wizardProvider,
      Provider<ResourceProvider> commonsProvider, Provider<Navigator> baseCellProvider,
      Provider<CallavikApi> remoteProvider, Provider<SepaInformationAdapter> infoProvider,
      Provider<ClipboardManager> clipboardProvider, Provider<Toaster> adapterProvider) {
    return new SavingsSepaViewModel_Factory(accountProvider, wizardProvider, commonsProvider, baseCellProvider, remoteProvider, infoProvider, clipboardProvider, adapterProvider);
  }
}
