/*
 * Builds ForgotPasswordViewModel instances from eight providers. The constructor only stores the
 * providers. Each get() asks every one of them for a value and passes the results to a brand-new
 * view model, so whether dependencies are shared is decided by the providers, not here.
 */
package com.callavik.callavik.ui.onboarding;

import dagger.internal.Factory;
import io.reactivex.Single;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ApiService> apiService;

  /**
   * Supplies an EmailValidator, passed as the view model's second argument.
   */
  private final Provider<EmailValidator> userRepository;

  private final Provider<Navigator> uiState;

  private final Provider<PreferencesStore> preferences;

  private final Provider<ResourceProvider> analytics;

  private final Provider<Toaster> resourceProvider;

  private final Provider<MessageDisplay> errorHandler;

  /**
   * Yields the Single<String> itself; the factory passes it on without subscribing.
   */
  private final Provider<Single<String>> rxScheduler;

  public LoginViewModelFactory(
      Provider<ApiService> apiService,
      Provider<EmailValidator> userRepository,
      Provider<Navigator> uiState,
      Provider<PreferencesStore> preferences,
      Provider<ResourceProvider> analytics,
      Provider<Toaster> resourceProvider,
      Provider<MessageDisplay> errorHandler,
      Provider<Single<String>> rxScheduler) {
    this.apiService = apiService;
    this.userRepository = userRepository;
    this.uiState = uiState;
    this.preferences = preferences;
    this.analytics = analytics;
    this.resourceProvider = resourceProvider;
    this.errorHandler = errorHandler;
    this.rxScheduler = rxScheduler;
  }

  /**
   * Delegates to newInstance(), so every call returns a new view model.
   */
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance();
  }

  public ForgotPasswordViewModel newInstance() {
    // Java evaluates these arguments left to right, so the providers are asked in this order, and
    // one that throws stops the later ones from being called.
    return new ForgotPasswordViewModel(apiService.get(), userRepository.get(), uiState.get(), preferences.get(), analytics.get(), resourceProvider.get(), errorHandler.get(), rxScheduler.get());
  }

  /**
   * Static counterpart of the constructor; the providers stay unresolved until get() runs.
   */
  public static Factory<ForgotPasswordViewModel> create(
      Provider<ApiService> apiService,
      Provider<EmailValidator> userRepository,
      Provider<Navigator> uiState,
      Provider<PreferencesStore> preferences,
      Provider<ResourceProvider> analytics,
      Provider<Toaster> resourceProvider,
      Provider<MessageDisplay> errorHandler,
      Provider<Single<String>> rxScheduler) {
    return new LoginViewModelFactory(apiService, userRepository, uiState, preferences, analytics, resourceProvider, errorHandler, rxScheduler);
  }
}
