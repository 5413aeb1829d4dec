/*
 * Creates a new PinCodeValidator on each get, giving it the ResourceProvider that the stored
 * provider returns at that call; create is a static equivalent of the constructor.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<PinCodeValidator> {
  private final Provider<ResourceProvider> resourceProvider;

  public LoginInteractor_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PinCodeValidator get() {
    return newInstance();
  }

  public static Factory<PinCodeValidator> create(Provider<ResourceProvider> resourceProvider) {
    return new LoginInteractor_Factory(resourceProvider);
  }

  /**
   * Nothing is cached, so two calls return two distinct validators.
   */
  public PinCodeValidator newInstance() {
    return new PinCodeValidator(resourceProvider.get());
  }
}
