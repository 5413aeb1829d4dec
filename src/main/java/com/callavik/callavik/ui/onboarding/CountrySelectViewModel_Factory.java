/*
 * Produces ResetPasswordViewModel instances from five stored providers: resources, API service,
 * password validator, navigator and message display. The constructor and the static create only
 * keep the providers. get delegates to newInstance, which pulls a value from each provider and
 * hands them to the view model constructor. Every call therefore yields a new view model, and
 * dependency lifetimes are decided by the providers passed in.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.injection.PasswordValidator;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MessageDisplay> alerterProvider;

  public CountrySelectViewModel_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MessageDisplay> alerterProvider) {
    this.resourceProvider = resourceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.alerterProvider = alerterProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance();
  }

  /**
   * Returns a new factory typed as Factory, wrapping the five providers in the same order the
   * constructor uses.
   */
  public static Factory<ResetPasswordViewModel> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MessageDisplay> alerterProvider) {
    return new CountrySelectViewModel_Factory(
        resourceProvider,
        apiServiceProvider,
        passwordValidatorProvider,
        navigatorProvider,
        alerterProvider);
  }

  /**
   * Provider values are fetched in parameter order, resources first and message display last. If
   * any provider throws, no view model is created.
   */
  public ResetPasswordViewModel newInstance() {
    return new ResetPasswordViewModel(
        resourceProvider.get(),
        apiServiceProvider.get(),
        passwordValidatorProvider.get(),
        navigatorProvider.get(),
        alerterProvider.get());
  }
}
