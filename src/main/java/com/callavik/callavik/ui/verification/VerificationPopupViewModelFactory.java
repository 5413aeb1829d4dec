/*
 * Builds VerificationPopupViewModel objects for Dagger. It keeps a ResourceProvider provider and a
 * Navigator provider, and each get() or create() call resolves both and passes them in that order.
 * Every call returns a new view model, and whether its dependencies are shared depends on the
 * providers passed in.
 */
package com.callavik.callavik.ui.verification;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPopupViewModelFactory implements Factory<VerificationPopupViewModel> {

  private final Provider<ResourceProvider> sessionStore;

  private final Provider<Navigator> navigator;

  public VerificationPopupViewModelFactory(
      Provider<ResourceProvider> sessionStore,
      Provider<Navigator> navigator) {

    this.sessionStore = sessionStore;

    this.navigator = navigator;
  }

  @Override
  public VerificationPopupViewModel get() {
    return create();
  }

  public VerificationPopupViewModel create() {

    return new VerificationPopupViewModel(
        sessionStore.get(),
        navigator.get()
    );
  }

  public static Factory<VerificationPopupViewModel> newInstance(
      Provider<ResourceProvider> sessionStore,
      Provider<Navigator> navigator) {

    return new VerificationPopupViewModelFactory(
        sessionStore,
        navigator
    );
  }
}
