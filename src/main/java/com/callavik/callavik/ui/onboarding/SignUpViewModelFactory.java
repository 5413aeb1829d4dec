/*
 * Builds LoginViewModel instances from twelve providers. The constructor stores them. Each get()
 * resolves all twelve in argument order and passes them to a new view model. Two of the providers,
 * firstName and lastName, yield plain strings, and only their position tells them apart.
 */
package com.callavik.callavik.ui.onboarding;

import dagger.internal.Factory;
import io.reactivex.Single;
import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import javax.inject.Provider;

public final class SignUpViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<ApiService> apiService;

  /**
   * Yields the String passed second. It shares its type with lastName, so swapping the two
   * providers at the call site compiles and silently exchanges the values.
   */
  private final Provider<String> firstName;

  private final Provider<String> lastName;

  /**
   * Supplies a SignInValidator; TwoFactorViewModelFactory in this package is one Factory that
   * builds them from a ResourceProvider.
   */
  private final Provider<SignInValidator> twoFactorFactory;

  /**
   * Supplies a SignatureStore despite the field name.
   */
  private final Provider<SignatureStore> validator;

  private final Provider<Navigator> uiState;

  private final Provider<PreferencesStore> preferences;

  private final Provider<ResourceProvider> analytics;

  /**
   * Yields a Single<String> that is passed through unsubscribed.
   */
  private final Provider<Single<String>> rxScheduler;

  /**
   * Supplies a Toaster, distinct from the MessageDisplay passed next.
   */
  private final Provider<Toaster> resourceProvider;

  private final Provider<MessageDisplay> errorHandler;

  /**
   * Supplies an RxSharedPreferences, the last argument.
   */
  private final Provider<RxSharedPreferences> eventBus;

  public SignUpViewModelFactory(
      Provider<ApiService> apiService,
      Provider<String> firstName,
      Provider<String> lastName,
      Provider<SignInValidator> twoFactorFactory,
      Provider<SignatureStore> validator,
      Provider<Navigator> uiState,
      Provider<PreferencesStore> preferences,
      Provider<ResourceProvider> analytics,
      Provider<Single<String>> rxScheduler,
      Provider<Toaster> resourceProvider,
      Provider<MessageDisplay> errorHandler,
      Provider<RxSharedPreferences> eventBus) {
    this.apiService = apiService;
    this.firstName = firstName;
    this.lastName = lastName;
    this.twoFactorFactory = twoFactorFactory;
    this.validator = validator;
    this.uiState = uiState;
    this.preferences = preferences;
    this.analytics = analytics;
    this.rxScheduler = rxScheduler;
    this.resourceProvider = resourceProvider;
    this.errorHandler = errorHandler;
    this.eventBus = eventBus;
  }

  @Override
  public LoginViewModel get() {
    return newInstance();
  }

  public LoginViewModel newInstance() {
    // If any provider throws, the providers after it in this list are never called and no view
    // model is built.
    return new LoginViewModel(apiService.get(), firstName.get(), lastName.get(), twoFactorFactory.get(), validator.get(), uiState.get(), preferences.get(), analytics.get(), rxScheduler.get(), resourceProvider.get(), errorHandler.get(), eventBus.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same twelve providers in the same order.
   */
  public static Factory<LoginViewModel> create(
      Provider<ApiService> apiService,
      Provider<String> firstName,
      Provider<String> lastName,
      Provider<SignInValidator> twoFactorFactory,
      Provider<SignatureStore> validator,
      Provider<Navigator> uiState,
      Provider<PreferencesStore> preferences,
      Provider<ResourceProvider> analytics,
      Provider<Single<String>> rxScheduler,
      Provider<Toaster> resourceProvider,
      Provider<MessageDisplay> errorHandler,
      Provider<RxSharedPreferences> eventBus) {
    return new SignUpViewModelFactory(apiService, firstName, lastName, twoFactorFactory, validator, uiState, preferences, analytics, rxScheduler, resourceProvider, errorHandler, eventBus);
  }
}
