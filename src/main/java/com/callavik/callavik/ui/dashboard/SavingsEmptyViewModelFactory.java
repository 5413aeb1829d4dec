/*
 * Creates SavingsEmptyViewModel objects from a resources provider and a navigator provider. get()
 * delegates to newInstance(), which reads both providers each time and returns a new instance.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsEmptyViewModelFactory
    implements Factory<SavingsEmptyViewModel> {
  private final Provider<ResourceProvider> appSettings;

  private final Provider<Navigator> navigator;

  public SavingsEmptyViewModelFactory(
      Provider<ResourceProvider> appSettings, Provider<Navigator> navigator) {
    this.appSettings = appSettings;
    this.navigator = navigator;
  }

  @Override
  public SavingsEmptyViewModel get() {
    return newInstance();
  }

  public SavingsEmptyViewModel newInstance() {
    return new SavingsEmptyViewModel(appSettings.get(), navigator.get());
  }

  /**
   * Returns a new factory over the given providers as the Factory interface, without validating
   * them.
   */
  public static Factory<SavingsEmptyViewModel> create(
      Provider<ResourceProvider> appSettings, Provider<Navigator> navigator) {
    return new SavingsEmptyViewModelFactory(appSettings, navigator);
  }
}
