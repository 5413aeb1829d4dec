/*
 * Builds a new FromSelectionViewModel on every get() call from a ResourceProvider and an
 * AmountFormatter, each fetched from its Provider at call time; create() wraps both Providers into
 * this factory.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FromSelectionFactory implements Factory<FromSelectionViewModel> {
  private final Provider<ResourceProvider> dependency;

  /**
   * Supplies the AmountFormatter passed as the second constructor argument.
   */
  private final Provider<AmountFormatter> dataRepository;

  public FromSelectionFactory(Provider<ResourceProvider> dependency,
      Provider<AmountFormatter> dataRepository) {
    this.dependency = dependency;
    this.dataRepository = dataRepository;
  }

  @Override 
  public FromSelectionViewModel get() {
    // Both Providers are asked on each call, so any sharing of the ResourceProvider or
    // AmountFormatter between instances depends on how those Providers are scoped.
    return new FromSelectionViewModel(dependency.get(), dataRepository.get());
  }

  public static Factory<FromSelectionViewModel> create(Provider<ResourceProvider> dependency,
      Provider<AmountFormatter> dataRepository) {
    return new FromSelectionFactory(dependency, dataRepository);
  }
}
