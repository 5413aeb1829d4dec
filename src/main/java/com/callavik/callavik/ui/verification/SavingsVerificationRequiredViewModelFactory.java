/*
 * Builds SavingsVerificationRequiredViewModel objects for Dagger. The constructor stores two
 * providers, and each get() or create() call asks both for a value, then passes them to the view
 * model in the same order. Nothing is cached here, so every call returns a new view model.
 */
package com.callavik.callavik.ui.verification;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsVerificationRequiredViewModelFactory implements Factory<SavingsVerificationRequiredViewModel> {

  /**
   * Supplies the ResourceProvider, which is the first constructor argument of the view model.
   */
  private final Provider<ResourceProvider> sessionStore;

  private final Provider<Navigator> navigator;

  public SavingsVerificationRequiredViewModelFactory(
      Provider<ResourceProvider> sessionStore,
      Provider<Navigator> navigator) {

    this.sessionStore = sessionStore;

    this.navigator = navigator;
  }

  @Override
  public SavingsVerificationRequiredViewModel get() {
    return create();
  }

  public SavingsVerificationRequiredViewModel create() {

    return new SavingsVerificationRequiredViewModel(
        sessionStore.get(),
        navigator.get()
    );
  }

  public static Factory<SavingsVerificationRequiredViewModel> newInstance(
      Provider<ResourceProvider> sessionStore,
      Provider<Navigator> navigator) {

    return new SavingsVerificationRequiredViewModelFactory(
        sessionStore,
        navigator
    );
  }
}
