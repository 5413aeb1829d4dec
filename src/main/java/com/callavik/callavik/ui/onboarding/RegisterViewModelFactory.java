/*
 * Builds PrivacyPolicyViewModel2 instances from four providers. Each provider is resolved once per
 * get() call and in argument order, so every call returns a new view model with freshly requested
 * dependencies.
 */
package com.callavik.callavik.ui.onboarding;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.navigation.Navigator;
import javax.inject.Provider;

public final class RegisterViewModelFactory implements Factory<PrivacyPolicyViewModel2> {
  private final Provider<ResourceProvider> analytics;

  private final Provider<PreferencesStore> preferences;

  private final Provider<ApiService> apiService;

  private final Provider<Navigator> uiState;

  public RegisterViewModelFactory(
      Provider<ResourceProvider> analytics,
      Provider<PreferencesStore> preferences,
      Provider<ApiService> apiService,
      Provider<Navigator> uiState) {
    this.analytics = analytics;
    this.preferences = preferences;
    this.apiService = apiService;
    this.uiState = uiState;
  }

  /**
   * Delegates to newInstance(), so it never returns a cached instance.
   */
  @Override
  public PrivacyPolicyViewModel2 get() {
    return newInstance();
  }

  public PrivacyPolicyViewModel2 newInstance() {
    // The ResourceProvider comes first here, unlike the view model factories in this package that
    // lead with ApiService.
    return new PrivacyPolicyViewModel2(analytics.get(), preferences.get(), apiService.get(), uiState.get());
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until get().
   */
  public static Factory<PrivacyPolicyViewModel2> create(
      Provider<ResourceProvider> analytics,
      Provider<PreferencesStore> preferences,
      Provider<ApiService> apiService,
      Provider<Navigator> uiState) {
    return new RegisterViewModelFactory(analytics, preferences, apiService, uiState);
  }
}
