/*
 * Builds TermsViewModel instances from four providers, for resources, preferences, the API service
 * and navigation. The constructor and create only store the providers. Each get goes through
 * newInstance, which resolves all four in that order and constructs a fresh view model. Nothing is
 * reused between calls.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingStepViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public OnboardingStepViewModel_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Navigator> navigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TermsViewModel get() {
    return newInstance();
  }

  /**
   * Static alternative to the constructor that exposes only the Factory interface; its argument
   * order matches the constructor's.
   */
  public static Factory<TermsViewModel> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Navigator> navigatorProvider) {
    return new OnboardingStepViewModel_Factory(
        resourceProvider, preferencesStoreProvider, apiServiceProvider, navigatorProvider);
  }

  /**
   * Providers are called only here, so a provider that cannot yet supply its object makes this
   * call fail rather than factory creation.
   */
  public TermsViewModel newInstance() {
    return new TermsViewModel(
        resourceProvider.get(),
        preferencesStoreProvider.get(),
        apiServiceProvider.get(),
        navigatorProvider.get());
  }
}
