/*
 * Creates TwoFactorAuthViewModel instances from ten providers. They cover an Android Context, the
 * API service, two strings, navigation, preferences, a SignatureStore, resources, message display
 * and a WithdrawLock. The constructor and create only keep the providers. Each get delegates to
 * newInstance, which resolves all ten in that order and passes them to the view model constructor,
 * so every call yields a new view model.
 */
package com.callavik.callavik.ui.onboarding;

import android.content.Context;

import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.lock.WithdrawLock;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationViewModel_Factory
    implements Factory<TwoFactorAuthViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * emailProvider and passwordProvider share the type Provider<String>, so the compiler cannot
   * catch a swap between them. The constructor, create and newInstance must all keep email before
   * password.
   */
  private final Provider<String> emailProvider;

  private final Provider<String> passwordProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Provides the SignatureStore that newInstance passes as the seventh constructor argument.
   */
  private final Provider<SignatureStore> deviceModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MessageDisplay> alerterProvider;

  /**
   * Supplies the WithdrawLock handed to the view model as its last argument.
   */
  private final Provider<WithdrawLock> withdrawLockProvider;

  public VerificationViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<String> emailProvider,
      Provider<String> passwordProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<SignatureStore> deviceModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MessageDisplay> alerterProvider,
      Provider<WithdrawLock> withdrawLockProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.emailProvider = emailProvider;
    this.passwordProvider = passwordProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.resourceProvider = resourceProvider;
    this.alerterProvider = alerterProvider;
    this.withdrawLockProvider = withdrawLockProvider;
  }

  @Override
  public TwoFactorAuthViewModel get() {
    return newInstance();
  }

  public static Factory<TwoFactorAuthViewModel> create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<String> emailProvider,
      Provider<String> passwordProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<SignatureStore> deviceModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MessageDisplay> alerterProvider,
      Provider<WithdrawLock> withdrawLockProvider) {
    return new VerificationViewModel_Factory(
        contextProvider,
        apiServiceProvider,
        emailProvider,
        passwordProvider,
        navigatorProvider,
        preferencesStoreProvider,
        deviceModelProvider,
        resourceProvider,
        alerterProvider,
        withdrawLockProvider);
  }

  /**
   * Providers are resolved only here, so the Context provider is asked for its value on every
   * call. Each view model holds whatever Context was returned at that moment.
   */
  public TwoFactorAuthViewModel newInstance() {
    return new TwoFactorAuthViewModel(
        contextProvider.get(),
        apiServiceProvider.get(),
        emailProvider.get(),
        passwordProvider.get(),
        navigatorProvider.get(),
        preferencesStoreProvider.get(),
        deviceModelProvider.get(),
        resourceProvider.get(),
        alerterProvider.get(),
        withdrawLockProvider.get());
  }
}
