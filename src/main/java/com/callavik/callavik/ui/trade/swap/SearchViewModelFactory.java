/*
 * Wires SearchViewModel to its three collaborators, with create() as the static entry that stores
 * the Providers for later get() calls.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.TradeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new SearchViewModel per get(), pulling ResourceProvider, CallavikApi and
 * DataRepository from their providers each time.
 */
public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  private final Provider<ResourceProvider> dependency;

  /**
   * Holds a TradeApi Provider; its value is passed as the view model's second constructor
   * argument.
   */
  private final Provider<TradeApi> remoteService;

  /**
   * Its DataRepository value is passed last to the constructor.
   */
  private final Provider<DataRepository> assetRepository;

  public SearchViewModelFactory(Provider<ResourceProvider> dependency,
      Provider<TradeApi> remoteService, Provider<DataRepository> assetRepository) {
    this.dependency = dependency;
    this.remoteService = remoteService;
    this.assetRepository = assetRepository;
  }

  @Override 
  public SearchViewModel get() {
    // Each call asks all three Providers again, in constructor order: resources, TradeApi,
    // DataRepository.
    return new SearchViewModel(dependency.get(), remoteService.get(), assetRepository.get());
  }

  public static Factory<SearchViewModel> create(Provider<ResourceProvider> dependency,
      Provider<TradeApi> remoteService, Provider<DataRepository> assetRepository) {
    return new SearchViewModelFactory(dependency, remoteService, assetRepository);
  }
}
