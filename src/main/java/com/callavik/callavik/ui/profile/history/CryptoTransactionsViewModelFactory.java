/*
 * Dagger factory for CryptoTransactionsViewModel. It keeps three providers, and on each get() it
 * pulls an ApiService, a MessageDisplay and a DataRepository and passes them, in that order, to a
 * new view model.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link CryptoTransactionsViewModel} instances from their providers.
 */
public final class CryptoTransactionsViewModelFactory implements Factory<CryptoTransactionsViewModel> {
  /**
   * The field order differs from the constructor order, which has no effect: only the constructor
   * and create() order matter, and both put apiService first.
   */
  private final Provider<MessageDisplay> messageDisplay;

  private final Provider<ApiService> apiService;

  private final Provider<DataRepository> dataRepository;

  public CryptoTransactionsViewModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<MessageDisplay> messageDisplayProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.apiService = apiServiceProvider;
    this.messageDisplay = messageDisplayProvider;
    this.dataRepository = dataRepositoryProvider;
  }

  @Override
  public CryptoTransactionsViewModel get() {
    return create();
  }

  /**
   * Each call resolves all three providers again, so whether instances are shared across view
   * models is decided by the providers, not here.
   */
  public CryptoTransactionsViewModel create() {
    return new CryptoTransactionsViewModel(apiService.get(), messageDisplay.get(), dataRepository.get());
  }

  public static Factory<CryptoTransactionsViewModel> create(Provider<ApiService> apiService,
      Provider<MessageDisplay> messageDisplay, Provider<DataRepository> dataRepository) {
    return new CryptoTransactionsViewModelFactory(apiService, messageDisplay, dataRepository);
  }
}
