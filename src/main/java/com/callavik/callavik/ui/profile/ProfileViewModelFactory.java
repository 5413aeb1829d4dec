/*
 * Builds ProfileViewModel2 instances from five providers; the ProfileViewModel built by
 * MyAccountViewModelFactory is a separate type. Each get() resolves all five providers in argument
 * order and returns a new view model.
 */
package com.callavik.callavik.ui.profile;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.navigation.Navigator;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel2> {
  /**
   * Supplies the ResourceProvider passed first.
   */
  private final Provider<ResourceProvider> analytics;

  private final Provider<ApiService> apiService;

  private final Provider<Navigator> uiState;

  private final Provider<PreferencesStore> preferences;

  /**
   * Supplies a ProfileRepository, passed last.
   */
  private final Provider<ProfileRepository> settings;

  public ProfileViewModelFactory(
      Provider<ResourceProvider> analytics,
      Provider<ApiService> apiService,
      Provider<Navigator> uiState,
      Provider<PreferencesStore> preferences,
      Provider<ProfileRepository> settings) {
    this.analytics = analytics;
    this.apiService = apiService;
    this.uiState = uiState;
    this.preferences = preferences;
    this.settings = settings;
  }

  /**
   * Delegates to newInstance(), so nothing is cached.
   */
  @Override
  public ProfileViewModel2 get() {
    return newInstance();
  }

  public ProfileViewModel2 newInstance() {
    // One provider call per dependency per view model; a provider that throws stops the later
    // ones.
    return new ProfileViewModel2(analytics.get(), apiService.get(), uiState.get(), preferences.get(), settings.get());
  }

  /**
   * Static counterpart of the constructor; providers stay unresolved until get().
   */
  public static Factory<ProfileViewModel2> create(
      Provider<ResourceProvider> analytics,
      Provider<ApiService> apiService,
      Provider<Navigator> uiState,
      Provider<PreferencesStore> preferences,
      Provider<ProfileRepository> settings) {
    return new ProfileViewModelFactory(analytics, apiService, uiState, preferences, settings);
  }
}
