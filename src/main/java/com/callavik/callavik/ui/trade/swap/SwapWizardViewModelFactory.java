/*
 * Builds a new SwapWizardViewModel on every get() call from a ResourceProvider, a CallavikApi and
 * a DataRepository. Each is fetched from its Provider at call time. create() wraps the three
 * Providers so the graph can build the wizard view model that SwapAmountViewModelFactory later
 * receives through its own Provider.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.CallavikApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwapWizardViewModelFactory implements Factory<SwapWizardViewModel> {
  private final Provider<ResourceProvider> dependency;

  /**
   * Holds the CallavikApi Provider, unlike SearchViewModelFactory, which takes a TradeApi in the
   * same position.
   */
  private final Provider<CallavikApi> remoteService;

  /**
   * Despite its name, this field holds the DataRepository Provider.
   */
  private final Provider<DataRepository> assetRepository;

  public SwapWizardViewModelFactory(Provider<ResourceProvider> dependency,
      Provider<CallavikApi> remoteService, Provider<DataRepository> assetRepository) {
    this.dependency = dependency;
    this.remoteService = remoteService;
    this.assetRepository = assetRepository;
  }

  @Override 
  public SwapWizardViewModel get() {
    // The order follows the constructor: resources, CallavikApi, then DataRepository.
    return new SwapWizardViewModel(dependency.get(), remoteService.get(), assetRepository.get());
  }

  public static Factory<SwapWizardViewModel> create(Provider<ResourceProvider> dependency,
      Provider<CallavikApi> remoteService, Provider<DataRepository> assetRepository) {
    return new SwapWizardViewModelFactory(dependency, remoteService, assetRepository);
  }
}
