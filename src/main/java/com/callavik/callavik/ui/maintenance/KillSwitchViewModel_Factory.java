/*
 * Creates KillSwitchViewModel objects from a ResourceProvider provider and a Navigator provider
 * stored at construction. Each get goes through newInstance, which resolves both providers at that
 * moment and builds a new view model. No instance is cached here.
 */
package com.callavik.callavik.ui.maintenance;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KillSwitchViewModel_Factory implements Factory<KillSwitchViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Navigator> navigatorProvider;

  public KillSwitchViewModel_Factory(
      Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public KillSwitchViewModel get() {
    return newInstance();
  }

  public static Factory<KillSwitchViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigatorProvider) {
    return new KillSwitchViewModel_Factory(resourceProvider, navigatorProvider);
  }

  public KillSwitchViewModel newInstance() {
    // The resource provider is passed first and the navigator second, matching the view model
    // constructor.
    return new KillSwitchViewModel(resourceProvider.get(), navigatorProvider.get());
  }
}
