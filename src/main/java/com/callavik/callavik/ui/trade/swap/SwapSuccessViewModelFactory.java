/*
 * Builds a new SwapSuccessViewModel on every get() call from a ResourceProvider, an
 * AmountFormatter and a Navigator, each fetched from its Provider at call time; create() wraps the
 * three Providers into this factory.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwapSuccessViewModelFactory implements Factory<SwapSuccessViewModel> {
  private final Provider<ResourceProvider> dependency;

  /**
   * Despite its name, this field holds the AmountFormatter Provider, passed as the second
   * constructor argument.
   */
  private final Provider<AmountFormatter> dataRepository;

  private final Provider<Navigator> navigator;

  public SwapSuccessViewModelFactory(Provider<ResourceProvider> dependency,
      Provider<AmountFormatter> dataRepository, Provider<Navigator> navigator) {
    this.dependency = dependency;
    this.dataRepository = dataRepository;
    this.navigator = navigator;
  }

  @Override 
  public SwapSuccessViewModel get() {
    // The three Providers are asked once per call, in the order the constructor takes its
    // arguments.
    return new SwapSuccessViewModel(dependency.get(), dataRepository.get(), navigator.get());
  }

  public static Factory<SwapSuccessViewModel> create(Provider<ResourceProvider> dependency,
      Provider<AmountFormatter> dataRepository, Provider<Navigator> navigator) {
    return new SwapSuccessViewModelFactory(dependency, dataRepository, navigator);
  }
}
