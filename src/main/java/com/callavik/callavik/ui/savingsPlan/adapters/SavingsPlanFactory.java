/*
 * Supplies SavingsPlanViewModel objects for dependency injection by holding a ResourceProvider
 * provider and an ApiService provider, reading both on each get, and constructing a new view model
 * with them in that order.
 */
package com.callavik.callavik.ui.savingsPlan.adapters;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.remote.ApiService;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsPlanFactory implements Factory<SavingsPlanViewModel> {
  private final Provider<ResourceProvider> resourceProvider;
  /**
   * Despite its name, this field supplies the ApiService, which is the second constructor
   * argument.
   */
  private final Provider<ApiService> commonsProvider;

  public SavingsPlanFactory(Provider<ResourceProvider> provider, Provider<ApiService> provider2) {
    this.resourceProvider = provider;
    this.commonsProvider = provider2;
  }

  @Override
  public SavingsPlanViewModel get() {
    return newInstance();
  }

  public SavingsPlanViewModel newInstance() {
    return new SavingsPlanViewModel(resourceProvider.get(), commonsProvider.get());
  }

  public static Factory<SavingsPlanViewModel> create(Provider<ResourceProvider> provider, Provider<ApiService> provider2) {
    return new SavingsPlanFactory(provider, provider2);
  }
}
