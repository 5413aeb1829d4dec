/*
 * Builds TermsAndPrivacySettingsViewModel instances from eight providers. The constructor only
 * stores them. Each get() resolves all eight, left to right in argument order, and hands the
 * values to a new view model, so the factory keeps neither the instance nor its dependencies.
 */
package com.callavik.callavik.ui.profile;

import dagger.internal.Factory;
import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import javax.inject.Provider;

public final class TermsAndPrivacySettingsViewModelFactory implements Factory<TermsAndPrivacySettingsViewModel> {
  private final Provider<ApiService> apiService;

  /**
   * Supplies a ResourceProvider, passed second.
   */
  private final Provider<ResourceProvider> analytics;

  private final Provider<PreferencesStore> preferences;

  /**
   * Supplies a MessageDisplay, passed fourth.
   */
  private final Provider<MessageDisplay> resourceProvider;

  /**
   * Supplies a SignatureStore, passed fifth.
   */
  private final Provider<SignatureStore> settingsLogger;

  private final Provider<Navigator> uiState;

  /**
   * Supplies a ProfileRepository, passed seventh.
   */
  private final Provider<ProfileRepository> settings;

  /**
   * Supplies a DataRepository, passed last.
   */
  private final Provider<DataRepository> userRepository;

  /**
   * Stores the providers without calling them, so construction never triggers dependency creation.
   */
  public TermsAndPrivacySettingsViewModelFactory(
      Provider<ApiService> apiService,
      Provider<ResourceProvider> analytics,
      Provider<PreferencesStore> preferences,
      Provider<MessageDisplay> resourceProvider,
      Provider<SignatureStore> settingsLogger,
      Provider<Navigator> uiState,
      Provider<ProfileRepository> settings,
      Provider<DataRepository> userRepository) {
    this.apiService = apiService;
    this.analytics = analytics;
    this.preferences = preferences;
    this.resourceProvider = resourceProvider;
    this.settingsLogger = settingsLogger;
    this.uiState = uiState;
    this.settings = settings;
    this.userRepository = userRepository;
  }

  /**
   * Delegates to newInstance(), so every call yields a distinct view model.
   */
  @Override
  public TermsAndPrivacySettingsViewModel get() {
    return newInstance();
  }

  public TermsAndPrivacySettingsViewModel newInstance() {
    // A provider that throws stops the later ones from being asked, and no view model is returned.
    return new TermsAndPrivacySettingsViewModel(apiService.get(), analytics.get(), preferences.get(), resourceProvider.get(), settingsLogger.get(), uiState.get(), settings.get(), userRepository.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static Factory<TermsAndPrivacySettingsViewModel> create(
      Provider<ApiService> apiService,
      Provider<ResourceProvider> analytics,
      Provider<PreferencesStore> preferences,
      Provider<MessageDisplay> resourceProvider,
      Provider<SignatureStore> settingsLogger,
      Provider<Navigator> uiState,
      Provider<ProfileRepository> settings,
      Provider<DataRepository> userRepository) {
    return new TermsAndPrivacySettingsViewModelFactory(apiService, analytics, preferences, resourceProvider, settingsLogger, uiState, settings, userRepository);
  }
}
