/*
 * Creates a fresh RegisterValidator on each get call from the ResourceProvider that its stored
 * provider supplies at that moment; the constructor and create only hold the provider.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityInteractor_Factory implements Factory<RegisterValidator> {
  private final Provider<ResourceProvider> resourceProvider;

  public SecurityInteractor_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegisterValidator get() {
    return newInstance();
  }

  public static Factory<RegisterValidator> create(Provider<ResourceProvider> resourceProvider) {
    return new SecurityInteractor_Factory(resourceProvider);
  }

  /**
   * The provider is resolved each time, so nothing is cached between calls.
   */
  public RegisterValidator newInstance() {
    return new RegisterValidator(resourceProvider.get());
  }
}
