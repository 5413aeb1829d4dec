/*
 * Factory for FiatTransactionsViewModel that stores an ApiService provider and a DataRepository
 * provider. On each get() it resolves both and builds a new view model from them.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.ApiService;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link FiatTransactionsViewModel} instances from their providers.
 */
public final class FiatTransactionsViewModelFactory implements Factory<FiatTransactionsViewModel> {
  private final Provider<ApiService> apiService;

  private final Provider<DataRepository> dataRepository;

  public FiatTransactionsViewModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.apiService = apiServiceProvider;
    this.dataRepository = dataRepositoryProvider;
  }

  @Override
  public FiatTransactionsViewModel get() {
    return create();
  }

  /**
   * Resolves ApiService first, then DataRepository. Every call yields a new
   * FiatTransactionsViewModel, since nothing is cached here.
   */
  public FiatTransactionsViewModel create() {
    return new FiatTransactionsViewModel(apiService.get(), dataRepository.get());
  }

  public static Factory<FiatTransactionsViewModel> create(Provider<ApiService> apiService,
      Provider<DataRepository> dataRepository) {
    return new FiatTransactionsViewModelFactory(apiService, dataRepository);
  }
}
