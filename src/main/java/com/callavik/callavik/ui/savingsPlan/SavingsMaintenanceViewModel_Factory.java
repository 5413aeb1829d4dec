/*
 * Builds SavingsMaintenanceViewModel from a ResourceProvider and a Navigator, each taken from its
 * Provider only when get is called.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsMaintenanceViewModel_Factory implements Factory<SavingsMaintenanceViewModel> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<Navigator> baseCellProvider;

  public SavingsMaintenanceViewModel_Factory(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> baseCellProvider) {
    this.commonsProvider = commonsProvider;
    this.baseCellProvider = baseCellProvider;
  }

  @Override
  public SavingsMaintenanceViewModel get() {
    // commonsProvider supplies the resources and baseCellProvider the Navigator. Every call
    // returns a fresh view model.
    return new SavingsMaintenanceViewModel(commonsProvider.get(), baseCellProvider.get());
  }

  public static Factory<SavingsMaintenanceViewModel> create(
      Provider<ResourceProvider> commonsProvider, Provider<Navigator> baseCellProvider) {
    return new SavingsMaintenanceViewModel_Factory(commonsProvider, baseCellProvider);
  }
}
