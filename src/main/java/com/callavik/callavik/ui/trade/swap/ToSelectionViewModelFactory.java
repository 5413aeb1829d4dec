/*
 * Builds a new ToSelectionViewModel on every get() call from a ResourceProvider and an
 * AmountFormatter, each fetched from its Provider at call time; create() wraps both Providers into
 * this factory.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToSelectionViewModelFactory implements Factory<ToSelectionViewModel> {
  private final Provider<ResourceProvider> dependency;

  private final Provider<AmountFormatter> dataRepository;

  public ToSelectionViewModelFactory(Provider<ResourceProvider> dependency,
      Provider<AmountFormatter> dataRepository) {
    this.dependency = dependency;
    this.dataRepository = dataRepository;
  }

  @Override 
  public ToSelectionViewModel get() {
    // It mirrors FromSelectionFactory: resources first, AmountFormatter second, and both Providers
    // are asked on each call.
    return new ToSelectionViewModel(dependency.get(), dataRepository.get());
  }

  public static Factory<ToSelectionViewModel> create(Provider<ResourceProvider> dependency,
      Provider<AmountFormatter> dataRepository) {
    return new ToSelectionViewModelFactory(dependency, dataRepository);
  }
}
