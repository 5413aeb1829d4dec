/*
 * Supplies a new EmailValidator on every get, built with the ResourceProvider that the stored
 * provider returns at that time; the provider is not called when the factory is built.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<EmailValidator> {
  private final Provider<ResourceProvider> resourceProvider;

  public ProfileInteractor_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EmailValidator get() {
    return newInstance();
  }

  /**
   * Static form of the constructor, returning the Factory interface.
   */
  public static Factory<EmailValidator> create(Provider<ResourceProvider> resourceProvider) {
    return new ProfileInteractor_Factory(resourceProvider);
  }

  public EmailValidator newInstance() {
    return new EmailValidator(resourceProvider.get());
  }
}
