/*
 * Builds PrivacyPolicyViewModel instances, not PrivacyPolicyViewModel2, from six providers. The
 * constructor stores them, and each get() resolves all six in argument order and returns a new
 * view model.
 */
package com.callavik.callavik.ui.profile;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import javax.inject.Provider;

public final class PrivacyPolicyViewModelFactory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<ApiService> apiService;

  /**
   * Supplies a MessageDisplay, passed second.
   */
  private final Provider<MessageDisplay> resourceProvider;

  private final Provider<PreferencesStore> preferences;

  /**
   * Supplies a Toaster despite the field name, passed fourth.
   */
  private final Provider<Toaster> errorHandler;

  /**
   * Supplies a ResourceProvider, passed fifth.
   */
  private final Provider<ResourceProvider> analytics;

  /**
   * Supplies the Navigator passed last.
   */
  private final Provider<Navigator> uiState;

  public PrivacyPolicyViewModelFactory(
      Provider<ApiService> apiService,
      Provider<MessageDisplay> resourceProvider,
      Provider<PreferencesStore> preferences,
      Provider<Toaster> errorHandler,
      Provider<ResourceProvider> analytics,
      Provider<Navigator> uiState) {
    this.apiService = apiService;
    this.resourceProvider = resourceProvider;
    this.preferences = preferences;
    this.errorHandler = errorHandler;
    this.analytics = analytics;
    this.uiState = uiState;
  }

  /**
   * Delegates to newInstance(), so no instance is reused.
   */
  @Override
  public PrivacyPolicyViewModel get() {
    return newInstance();
  }

  public PrivacyPolicyViewModel newInstance() {
    // A provider that throws stops the later ones from being asked, and no view model is built.
    return new PrivacyPolicyViewModel(apiService.get(), resourceProvider.get(), preferences.get(), errorHandler.get(), analytics.get(), uiState.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static Factory<PrivacyPolicyViewModel> create(
      Provider<ApiService> apiService,
      Provider<MessageDisplay> resourceProvider,
      Provider<PreferencesStore> preferences,
      Provider<Toaster> errorHandler,
      Provider<ResourceProvider> analytics,
      Provider<Navigator> uiState) {
    return new PrivacyPolicyViewModelFactory(apiService, resourceProvider, preferences, errorHandler, analytics, uiState);
  }
}
