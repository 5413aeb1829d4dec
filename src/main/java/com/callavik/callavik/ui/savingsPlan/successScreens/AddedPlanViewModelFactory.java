/*
 * Supplies AddedPlanViewModel instances for dependency injection. Eight providers are kept from
 * construction, either directly or through create. Each get call forwards to newInstance, which
 * pulls one value from every provider and hands them to the view model's constructor. Nothing is
 * cached, so each call produces a separate view model built from the providers' current output.
 */
package com.callavik.callavik.ui.savingsPlan.successScreens;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddedPlanViewModelFactory implements Factory<AddedPlanViewModel> {
  private final Provider<ApiService> apiService;
  private final Provider<MessageDisplay> alerter;
  private final Provider<DataRepository> dataRepository;
  private final Provider<ProfileRepository> profileRepository;
  private final Provider<AmountFormatter> formatter;
  private final Provider<EventBus> eventBus;
  private final Provider<Navigator> navigator;
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Parameters map one to one onto fields in this order: API service, message display, data
   * repository, profile repository, amount formatter, event bus, navigator, resource provider.
   */
  public AddedPlanViewModelFactory(Provider<ApiService> provider, Provider<MessageDisplay> provider2, Provider<DataRepository> provider3, Provider<ProfileRepository> provider4, Provider<AmountFormatter> provider5, Provider<EventBus> provider6, Provider<Navigator> provider7, Provider<ResourceProvider> provider8) {
    this.apiService = provider;
    this.alerter = provider2;
    this.dataRepository = provider3;
    this.profileRepository = provider4;
    this.formatter = provider5;
    this.eventBus = provider6;
    this.navigator = provider7;
    this.resourceProvider = provider8;
  }

  @Override
  public AddedPlanViewModel get() {
    return newInstance();
  }

  public AddedPlanViewModel newInstance() {
    // The providers are queried again on every call, so whether dependencies are shared between
    // instances is decided by the providers, not by this factory.
    return new AddedPlanViewModel(apiService.get(), alerter.get(), dataRepository.get(), profileRepository.get(), formatter.get(), eventBus.get(), navigator.get(), resourceProvider.get());
  }

  /**
   * This static helper has the same effect as the public constructor with identical arguments.
   */
  public static Factory<AddedPlanViewModel> create(Provider<ApiService> provider, Provider<MessageDisplay> provider2, Provider<DataRepository> provider3, Provider<ProfileRepository> provider4, Provider<AmountFormatter> provider5, Provider<EventBus> provider6, Provider<Navigator> provider7, Provider<ResourceProvider> provider8) {
    return new AddedPlanViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
  }
}
