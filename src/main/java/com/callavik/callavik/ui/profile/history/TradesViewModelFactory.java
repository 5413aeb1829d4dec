/*
 * Dagger factory for TradesViewModel that keeps providers for a CallavikApi, a MessageDisplay and
 * a DataRepository. Every get() resolves the three providers and builds a new view model from
 * them; no instance is kept between calls.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link TradesViewModel} instances from their providers.
 */
public final class TradesViewModelFactory implements Factory<TradesViewModel> {
  private final Provider<MessageDisplay> messageDisplay;

  private final Provider<CallavikApi> callavikApi;

  private final Provider<DataRepository> dataRepository;

  /**
   * Constructor order is callavikApi, messageDisplay, dataRepository, unlike the field order;
   * create() keeps the constructor order.
   */
  public TradesViewModelFactory(Provider<CallavikApi> callavikApiProvider,
      Provider<MessageDisplay> messageDisplayProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.callavikApi = callavikApiProvider;
    this.messageDisplay = messageDisplayProvider;
    this.dataRepository = dataRepositoryProvider;
  }

  @Override
  public TradesViewModel get() {
    return create();
  }

  public TradesViewModel create() {
    // Each provider is called once per view model, API first, so a provider that throws stops
    // creation before the constructor runs.
    return new TradesViewModel(callavikApi.get(), messageDisplay.get(), dataRepository.get());
  }

  /**
   * Forwards the providers to the constructor unchanged, in the same order: API, message display,
   * repository.
   */
  public static Factory<TradesViewModel> create(Provider<CallavikApi> callavikApi,
      Provider<MessageDisplay> messageDisplay, Provider<DataRepository> dataRepository) {
    return new TradesViewModelFactory(callavikApi, messageDisplay, dataRepository);
  }
}
