/*
 * Creates SavingsPlanSmsViewModel objects from Providers of CallavikApi, EventBus,
 * SavingsPlanWizardViewModel and MessageDisplay. get resolves all four on each call, so the SMS
 * view model receives whatever wizard instance that provider returns at that moment.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsPlanSmsViewModel_Factory implements Factory<SavingsPlanSmsViewModel> {
  private final Provider<CallavikApi> remoteProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The deposit, SEPA and summary factories request this same wizard type; whether they share one
   * instance depends on the provider's scope.
   */
  private final Provider<SavingsPlanWizardViewModel> wizardProvider;

  private final Provider<MessageDisplay> adapterProvider;

  public SavingsPlanSmsViewModel_Factory(Provider<CallavikApi> remoteProvider,
      Provider<EventBus> eventBusProvider, Provider<SavingsPlanWizardViewModel> wizardProvider,
      Provider<MessageDisplay> adapterProvider) {
    this.remoteProvider = remoteProvider;
    this.eventBusProvider = eventBusProvider;
    this.wizardProvider = wizardProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SavingsPlanSmsViewModel get() {
    // Arguments follow constructor order: API, event bus, wizard, message display.
    return new SavingsPlanSmsViewModel(remoteProvider.get(), eventBusProvider.get(), wizardProvider.get(), adapterProvider.get());
  }

  public static Factory<SavingsPlanSmsViewModel> create(Provider<CallavikApi> remoteProvider,
      Provider<EventBus> eventBusProvider, Provider<SavingsPlanWizardViewModel> wizardProvider,
      Provider<MessageDisplay> adapterProvider) {
    return new SavingsPlanSmsViewModel_Factory(remoteProvider, eventBusProvider, wizardProvider, adapterProvider);
  }
}
