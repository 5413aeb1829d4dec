/*
 * Dagger factory for TransactionsViewModel that stores providers for an ApiService, a
 * MessageDisplay and a DataRepository. It resolves all three on each get() to build a new view
 * model.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link TransactionsViewModel} instances from their providers.
 */
public final class TransactionsViewModelFactory implements Factory<TransactionsViewModel> {
  /**
   * Declared before apiService, but the constructor and create() both take apiService first.
   */
  private final Provider<MessageDisplay> messageDisplay;

  private final Provider<ApiService> apiService;

  private final Provider<DataRepository> dataRepository;

  public TransactionsViewModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<MessageDisplay> messageDisplayProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.apiService = apiServiceProvider;
    this.messageDisplay = messageDisplayProvider;
    this.dataRepository = dataRepositoryProvider;
  }

  @Override
  public TransactionsViewModel get() {
    return create();
  }

  /**
   * Resolves the API service, then the message display, then the repository, matching the
   * TransactionsViewModel constructor.
   */
  public TransactionsViewModel create() {
    return new TransactionsViewModel(apiService.get(), messageDisplay.get(), dataRepository.get());
  }

  public static Factory<TransactionsViewModel> create(Provider<ApiService> apiService,
      Provider<MessageDisplay> messageDisplay, Provider<DataRepository> dataRepository) {
    return new TransactionsViewModelFactory(apiService, messageDisplay, dataRepository);
  }
}
