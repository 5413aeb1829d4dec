/*
 * Builds OnboardingViewModel instances from six providers. The constructor just stores them. Each
 * get() resolves all six, left to right in argument order, and hands the values to a new view
 * model, so two calls never share the view model itself.
 */
package com.callavik.callavik.ui.onboarding;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import javax.inject.Provider;

public final class PrivacySettingsViewModelFactory implements Factory<OnboardingViewModel> {
  private final Provider<ApiService> apiService;

  /**
   * Supplies a MessageDisplay, the second constructor argument.
   */
  private final Provider<MessageDisplay> resourceProvider;

  private final Provider<ResourceProvider> analytics;

  private final Provider<Navigator> uiState;

  /**
   * Supplies the EventBus passed fifth.
   */
  private final Provider<EventBus> settingsStore;

  /**
   * Supplies the DataRepository passed last.
   */
  private final Provider<DataRepository> userRepository;

  public PrivacySettingsViewModelFactory(
      Provider<ApiService> apiService,
      Provider<MessageDisplay> resourceProvider,
      Provider<ResourceProvider> analytics,
      Provider<Navigator> uiState,
      Provider<EventBus> settingsStore,
      Provider<DataRepository> userRepository) {
    this.apiService = apiService;
    this.resourceProvider = resourceProvider;
    this.analytics = analytics;
    this.uiState = uiState;
    this.settingsStore = settingsStore;
    this.userRepository = userRepository;
  }

  /**
   * Same path as newInstance(); both return a fresh OnboardingViewModel.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance();
  }

  public OnboardingViewModel newInstance() {
    // Each provider is called exactly once per view model built.
    return new OnboardingViewModel(apiService.get(), resourceProvider.get(), analytics.get(), uiState.get(), settingsStore.get(), userRepository.get());
  }

  /**
   * Static counterpart of the constructor, typed as the Factory interface.
   */
  public static Factory<OnboardingViewModel> create(
      Provider<ApiService> apiService,
      Provider<MessageDisplay> resourceProvider,
      Provider<ResourceProvider> analytics,
      Provider<Navigator> uiState,
      Provider<EventBus> settingsStore,
      Provider<DataRepository> userRepository) {
    return new PrivacySettingsViewModelFactory(apiService, resourceProvider, analytics, uiState, settingsStore, userRepository);
  }
}
