/*
 * Supplies FailedPlanViewModel instances for dependency injection. It stores seven providers, one
 * fewer than the sibling factories because no amount formatter is involved. Each get call goes
 * through newInstance, which reads every provider once and passes the values to a newly
 * constructed view model. No instance is reused between calls.
 */
package com.callavik.callavik.ui.savingsPlan.successScreens;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailedPlanViewModelFactory implements Factory<FailedPlanViewModel> {
  private final Provider<ApiService> apiService;
  private final Provider<MessageDisplay> alerter;
  private final Provider<DataRepository> dataRepository;
  private final Provider<ProfileRepository> profileRepository;
  private final Provider<EventBus> eventBus;
  private final Provider<Navigator> navigator;
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Parameters are kept in this order: API service, message display, data repository, profile
   * repository, event bus, navigator, resource provider.
   */
  public FailedPlanViewModelFactory(Provider<ApiService> provider, Provider<MessageDisplay> provider2, Provider<DataRepository> provider3, Provider<ProfileRepository> provider4, Provider<EventBus> provider5, Provider<Navigator> provider6, Provider<ResourceProvider> provider7) {
    this.apiService = provider;
    this.alerter = provider2;
    this.dataRepository = provider3;
    this.profileRepository = provider4;
    this.eventBus = provider5;
    this.navigator = provider6;
    this.resourceProvider = provider7;
  }

  @Override
  public FailedPlanViewModel get() {
    return newInstance();
  }

  public FailedPlanViewModel newInstance() {
    // Each call asks every provider again, so sharing of dependencies depends on how the providers
    // are scoped.
    return new FailedPlanViewModel(apiService.get(), alerter.get(), dataRepository.get(), profileRepository.get(), eventBus.get(), navigator.get(), resourceProvider.get());
  }

  /**
   * This static helper is equivalent to the constructor and takes the same seven providers.
   */
  public static Factory<FailedPlanViewModel> create(Provider<ApiService> provider, Provider<MessageDisplay> provider2, Provider<DataRepository> provider3, Provider<ProfileRepository> provider4, Provider<EventBus> provider5, Provider<Navigator> provider6, Provider<ResourceProvider> provider7) {
    return new FailedPlanViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
  }
}
