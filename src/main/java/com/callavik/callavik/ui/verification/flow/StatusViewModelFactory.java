/*
 * Builds VerificationResultViewModel objects for Dagger. Its three providers (ResourceProvider,
 * Navigator, ProfileRepository) are stored at construction and resolved again on every get() or
 * create() call. newInstance is a static shortcut that wraps the same three providers.
 */
package com.callavik.callavik.ui.verification.flow;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusViewModelFactory implements Factory<VerificationResultViewModel> {

  private final Provider<ResourceProvider> sessionStore;

  private final Provider<Navigator> navigator;

  private final Provider<ProfileRepository> userRepository;

  public StatusViewModelFactory(
      Provider<ResourceProvider> sessionStore,
      Provider<Navigator> navigator,
      Provider<ProfileRepository> userRepository) {

    this.sessionStore = sessionStore;

    this.navigator = navigator;

    this.userRepository = userRepository;
  }

  @Override
  public VerificationResultViewModel get() {
    return create();
  }

  public VerificationResultViewModel create() {

    // Each provider's get() runs once per call, in argument order, before the view model is
    // constructed.
    return new VerificationResultViewModel(
        sessionStore.get(),
        navigator.get(),
        userRepository.get()
    );
  }

  /**
   * Returns the factory typed as Factory, so callers only see get() and not create().
   */
  public static Factory<VerificationResultViewModel> newInstance(
      Provider<ResourceProvider> sessionStore,
      Provider<Navigator> navigator,
      Provider<ProfileRepository> userRepository) {

    return new StatusViewModelFactory(
        sessionStore,
        navigator,
        userRepository
    );
  }
}
