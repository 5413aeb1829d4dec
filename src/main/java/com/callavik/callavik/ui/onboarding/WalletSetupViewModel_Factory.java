/*
 * Builds VerifyEmailPresenter instances from ten providers. They cover resources, the API service,
 * two strings, navigation, preferences, a Single of a string, a SignatureStore, message display
 * and a Toaster. The constructor and create only keep the providers. get delegates to newInstance,
 * which resolves each one at call time and passes them to the presenter constructor in a fixed
 * order, so every call yields a new presenter.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;
import io.reactivex.Single;

import javax.inject.Provider;

public final class WalletSetupViewModel_Factory implements Factory<VerifyEmailPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * androidIdProvider and emailProvider share the type Provider<String>, and a swap between them
   * would still compile. Their order, android id third and email fourth, must stay the same in the
   * constructor, create and newInstance.
   */
  private final Provider<String> androidIdProvider;

  private final Provider<String> emailProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Supplies a Single, so the presenter receives a deferred source of the tag string rather than
   * the string itself.
   */
  private final Provider<Single<String>> tagPrefProvider;

  private final Provider<SignatureStore> deviceModelProvider;

  private final Provider<MessageDisplay> alerterProvider;

  /**
   * Toaster provider, passed as the last argument after the MessageDisplay.
   */
  private final Provider<Toaster> toasterProvider;

  public WalletSetupViewModel_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<String> androidIdProvider,
      Provider<String> emailProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Single<String>> tagPrefProvider,
      Provider<SignatureStore> deviceModelProvider,
      Provider<MessageDisplay> alerterProvider,
      Provider<Toaster> toasterProvider) {
    this.resourceProvider = resourceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.androidIdProvider = androidIdProvider;
    this.emailProvider = emailProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.tagPrefProvider = tagPrefProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.alerterProvider = alerterProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public VerifyEmailPresenter get() {
    return newInstance();
  }

  public static Factory<VerifyEmailPresenter> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<String> androidIdProvider,
      Provider<String> emailProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<Single<String>> tagPrefProvider,
      Provider<SignatureStore> deviceModelProvider,
      Provider<MessageDisplay> alerterProvider,
      Provider<Toaster> toasterProvider) {
    return new WalletSetupViewModel_Factory(
        resourceProvider,
        apiServiceProvider,
        androidIdProvider,
        emailProvider,
        navigatorProvider,
        preferencesStoreProvider,
        tagPrefProvider,
        deviceModelProvider,
        alerterProvider,
        toasterProvider);
  }

  /**
   * Every provider is asked again on each call, and the presenter keeps the values returned at
   * that moment, including the two plain strings.
   */
  public VerifyEmailPresenter newInstance() {
    return new VerifyEmailPresenter(
        resourceProvider.get(),
        apiServiceProvider.get(),
        androidIdProvider.get(),
        emailProvider.get(),
        navigatorProvider.get(),
        preferencesStoreProvider.get(),
        tagPrefProvider.get(),
        deviceModelProvider.get(),
        alerterProvider.get(),
        toasterProvider.get());
  }
}
