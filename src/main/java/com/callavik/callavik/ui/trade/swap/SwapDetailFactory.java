/*
 * Builds a new SwapTermsViewModel on every get() call from a ResourceProvider and a Navigator,
 * each fetched from its Provider at call time; create() wraps both Providers into this factory.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwapDetailFactory implements Factory<SwapTermsViewModel> {
  private final Provider<ResourceProvider> dependency;

  private final Provider<Navigator> navigator;

  public SwapDetailFactory(Provider<ResourceProvider> dependency, Provider<Navigator> navigator) {
    this.dependency = dependency;
    this.navigator = navigator;
  }

  @Override 
  public SwapTermsViewModel get() {
    // Resources go first and the Navigator second, matching the constructor; any sharing of these
    // objects depends on the Providers' scopes.
    return new SwapTermsViewModel(dependency.get(), navigator.get());
  }

  public static Factory<SwapTermsViewModel> create(Provider<ResourceProvider> dependency,
      Provider<Navigator> navigator) {
    return new SwapDetailFactory(dependency, navigator);
  }
}
