/*
 * Builds SavingsPlanWizardViewModel from one EventBus Provider. This is the type the deposit, SMS,
 * SEPA and summary factories request through their wizard providers.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.data.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsPlanWizardViewModel_Factory implements Factory<SavingsPlanWizardViewModel> {
  private final Provider<EventBus> eventBusProvider;

  public SavingsPlanWizardViewModel_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SavingsPlanWizardViewModel get() {
    // Each call creates a new wizard, so any sharing between screens must come from scoping.
    return new SavingsPlanWizardViewModel(eventBusProvider.get());
  }

  public static Factory<SavingsPlanWizardViewModel> create(Provider<EventBus> eventBusProvider) {
    return new SavingsPlanWizardViewModel_Factory(eventBusProvider);
  }
}
