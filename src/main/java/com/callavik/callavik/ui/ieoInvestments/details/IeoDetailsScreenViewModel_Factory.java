/*
 * Builds IeoDetailsScreenViewModel instances from five javax.inject Providers that the factory
 * holds for its whole lifetime. The constructor and create only store the providers, so no
 * dependency is resolved until get. get delegates to newInstance, which asks every provider for a
 * value and passes the results to the view model constructor in a fixed order. Each get call
 * therefore returns a new view model and calls every provider again. Whether dependencies are
 * shared between view models depends only on the providers supplied.
 */
package com.callavik.callavik.ui.ieoInvestments.details;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IeoDetailsScreenViewModel_Factory implements Factory<IeoDetailsScreenViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<MessageDisplay> alerterProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Keeps the providers without calling them, so a provider whose object cannot be built yet can
   * still be passed here.
   */
  public IeoDetailsScreenViewModel_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<MessageDisplay> alerterProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<ApiService> apiServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.alerterProvider = alerterProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IeoDetailsScreenViewModel get() {
    return newInstance();
  }

  /**
   * Static equivalent of the constructor; it returns the Factory interface type, so callers need
   * not refer to this class.
   */
  public static Factory<IeoDetailsScreenViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<MessageDisplay> alerterProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<ApiService> apiServiceProvider) {
    return new IeoDetailsScreenViewModel_Factory(
        eventBusProvider,
        dataRepositoryProvider,
        alerterProvider,
        preferencesStoreProvider,
        apiServiceProvider);
  }

  /**
   * Arguments follow the view model constructor's parameter order, from event bus to API service.
   * An exception from any provider propagates out, and no instance is returned.
   */
  public IeoDetailsScreenViewModel newInstance() {
    return new IeoDetailsScreenViewModel(
        eventBusProvider.get(),
        dataRepositoryProvider.get(),
        alerterProvider.get(),
        preferencesStoreProvider.get(),
        apiServiceProvider.get());
  }
}
