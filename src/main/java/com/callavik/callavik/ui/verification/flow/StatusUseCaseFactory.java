/*
 * Builds FormValidator objects for Dagger from one stored ResourceProvider provider. Each get() or
 * create() call resolves that provider and passes the result to a new validator.
 */
package com.callavik.callavik.ui.verification.flow;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs no dependencies, so the factory has no fields and a single instance serves every caller.
 */
public final class StatusUseCaseFactory implements Factory<FormValidator> {

  private final Provider<ResourceProvider> sessionStore;

  public StatusUseCaseFactory(Provider<ResourceProvider> sessionStore) {

    this.sessionStore = sessionStore;
  }

  @Override
  public FormValidator get() {
    return create();
  }

  public FormValidator create() {

    // The provider is resolved on each call rather than once in the constructor, so any scoping
    // comes from the provider itself.
    return new FormValidator(sessionStore.get());
  }

  public static Factory<FormValidator> newInstance(
      Provider<ResourceProvider> sessionStore) {

    return new StatusUseCaseFactory(sessionStore);
  }
}
