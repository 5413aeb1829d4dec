/*
 * Builds ProfileViewModel instances from eight providers. The constructor stores them. Each get()
 * resolves all eight, left to right in argument order, and passes them to a new view model, so the
 * factory keeps no instance or resolved dependency.
 */
package com.callavik.callavik.ui.profile;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;
import javax.inject.Provider;

public final class MyAccountViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<ApiService> apiService;

  private final Provider<DataRepository> userRepository;

  private final Provider<PreferencesStore> preferences;

  private final Provider<Navigator> uiState;

  /**
   * Supplies a MessageDisplay, passed fifth.
   */
  private final Provider<MessageDisplay> resourceProvider;

  /**
   * Supplies an AmountFormatter, passed sixth.
   */
  private final Provider<AmountFormatter> accountStore;

  /**
   * Supplies a ResourceProvider, passed seventh.
   */
  private final Provider<ResourceProvider> analytics;

  /**
   * Supplies a TradeEligibility from the trade package, not a Navigator; the Navigator comes from
   * uiState.
   */
  private final Provider<TradeEligibility> navigator;

  public MyAccountViewModelFactory(
      Provider<ApiService> apiService,
      Provider<DataRepository> userRepository,
      Provider<PreferencesStore> preferences,
      Provider<Navigator> uiState,
      Provider<MessageDisplay> resourceProvider,
      Provider<AmountFormatter> accountStore,
      Provider<ResourceProvider> analytics,
      Provider<TradeEligibility> navigator) {
    this.apiService = apiService;
    this.userRepository = userRepository;
    this.preferences = preferences;
    this.uiState = uiState;
    this.resourceProvider = resourceProvider;
    this.accountStore = accountStore;
    this.analytics = analytics;
    this.navigator = navigator;
  }

  /**
   * Delegates to newInstance(), so each call yields a distinct ProfileViewModel.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance();
  }

  public ProfileViewModel newInstance() {
    // A provider that throws stops the later ones from being asked, and no view model is returned.
    return new ProfileViewModel(apiService.get(), userRepository.get(), preferences.get(), uiState.get(), resourceProvider.get(), accountStore.get(), analytics.get(), navigator.get());
  }

  /**
   * Static counterpart of the constructor, with the same eight providers in the same order.
   */
  public static Factory<ProfileViewModel> create(
      Provider<ApiService> apiService,
      Provider<DataRepository> userRepository,
      Provider<PreferencesStore> preferences,
      Provider<Navigator> uiState,
      Provider<MessageDisplay> resourceProvider,
      Provider<AmountFormatter> accountStore,
      Provider<ResourceProvider> analytics,
      Provider<TradeEligibility> navigator) {
    return new MyAccountViewModelFactory(apiService, userRepository, preferences, uiState, resourceProvider, accountStore, analytics, navigator);
  }
}
