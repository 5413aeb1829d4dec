/*
 * Resolves six providers, in argument order, each time a view model is requested, and hands them
 * to the MySavingsViewModel constructor; the factory itself stores only the providers. Because the
 * constructor is public and create() merely calls it, either can be used for wiring.
 */
package com.callavik.callavik.ui.profile;

import dagger.internal.Factory;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import javax.inject.Provider;

/**
 * Builds a MySavingsViewModel whose first dependency is a CallavikApi rather than an ApiService.
 * Each get() yields a new instance.
 */
public final class MySavingsViewModelFactory implements Factory<MySavingsViewModel> {
  private final Provider<CallavikApi> apiService;

  /**
   * Supplies the DataRepository passed second.
   */
  private final Provider<DataRepository> userRepository;

  /**
   * Supplies a ProfileRepository, passed third.
   */
  private final Provider<ProfileRepository> settings;

  private final Provider<PreferencesStore> preferences;

  /**
   * Supplies the Navigator passed fifth.
   */
  private final Provider<Navigator> uiState;

  /**
   * Supplies a MessageDisplay, passed last.
   */
  private final Provider<MessageDisplay> resourceProvider;

  public MySavingsViewModelFactory(
      Provider<CallavikApi> apiService,
      Provider<DataRepository> userRepository,
      Provider<ProfileRepository> settings,
      Provider<PreferencesStore> preferences,
      Provider<Navigator> uiState,
      Provider<MessageDisplay> resourceProvider) {
    this.apiService = apiService;
    this.userRepository = userRepository;
    this.settings = settings;
    this.preferences = preferences;
    this.uiState = uiState;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MySavingsViewModel get() {
    return newInstance();
  }

  public MySavingsViewModel newInstance() {
    // Each provider's get() runs once here; a provider that throws stops those after it, and
    // nothing is returned.
    return new MySavingsViewModel(apiService.get(), userRepository.get(), settings.get(), preferences.get(), uiState.get(), resourceProvider.get());
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until get().
   */
  public static Factory<MySavingsViewModel> create(
      Provider<CallavikApi> apiService,
      Provider<DataRepository> userRepository,
      Provider<ProfileRepository> settings,
      Provider<PreferencesStore> preferences,
      Provider<Navigator> uiState,
      Provider<MessageDisplay> resourceProvider) {
    return new MySavingsViewModelFactory(apiService, userRepository, settings, preferences, uiState, resourceProvider);
  }
}
