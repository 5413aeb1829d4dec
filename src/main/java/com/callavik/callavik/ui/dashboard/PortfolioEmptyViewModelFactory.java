/*
 * Produces PortfolioEmptyViewModel objects from a resources provider and a navigator provider,
 * reading both afresh on every get() through newInstance().
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioEmptyViewModelFactory
    implements Factory<PortfolioEmptyViewModel> {
  private final Provider<ResourceProvider> appSettings;

  private final Provider<Navigator> navigator;

  public PortfolioEmptyViewModelFactory(
      Provider<ResourceProvider> appSettings, Provider<Navigator> navigator) {
    this.appSettings = appSettings;
    this.navigator = navigator;
  }

  @Override
  public PortfolioEmptyViewModel get() {
    return newInstance();
  }

  public PortfolioEmptyViewModel newInstance() {
    return new PortfolioEmptyViewModel(appSettings.get(), navigator.get());
  }

  /**
   * Wraps the two providers in a new factory, returned as the Factory interface. Null providers
   * are accepted here and fail only when newInstance() dereferences them.
   */
  public static Factory<PortfolioEmptyViewModel> create(
      Provider<ResourceProvider> appSettings, Provider<Navigator> navigator) {
    return new PortfolioEmptyViewModelFactory(appSettings, navigator);
  }
}
