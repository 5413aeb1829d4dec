/*
 * Builds VerificationIntroViewModel2 objects for Dagger. The constructor stores providers for
 * ResourceProvider, Navigator, DataRepository and WizardDataHost. Each get() or create() call
 * resolves all four in that order and passes them to a new view model. newInstance wraps the given
 * providers without checking them.
 */
package com.callavik.callavik.ui.verification.flow;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.verification.WizardDataHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationDocumentViewModelFactory implements Factory<VerificationIntroViewModel2> {

  /**
   * Supplies the ResourceProvider, passed first.
   */
  private final Provider<ResourceProvider> sessionStore;

  private final Provider<Navigator> navigator;

  private final Provider<DataRepository> repository;

  /**
   * Supplies the WizardDataHost, passed last. Other factories in this package also take one, so
   * whether they share an instance depends on the provider.
   */
  private final Provider<WizardDataHost> coordinator;

  public VerificationDocumentViewModelFactory(
      Provider<ResourceProvider> sessionStore,
      Provider<Navigator> navigator,
      Provider<DataRepository> repository,
      Provider<WizardDataHost> coordinator) {

    this.sessionStore = sessionStore;

    this.navigator = navigator;

    this.repository = repository;

    this.coordinator = coordinator;
  }

  @Override
  public VerificationIntroViewModel2 get() {
    return create();
  }

  public VerificationIntroViewModel2 create() {

    // Every provider is resolved on each call, so two calls yield two view models whose
    // dependencies are only shared if the providers return the same objects.
    return new VerificationIntroViewModel2(
        sessionStore.get(),
        navigator.get(),
        repository.get(),
        coordinator.get()
    );
  }

  public static Factory<VerificationIntroViewModel2> newInstance(
      Provider<ResourceProvider> sessionStore,
      Provider<Navigator> navigator,
      Provider<DataRepository> repository,
      Provider<WizardDataHost> coordinator) {

    return new VerificationDocumentViewModelFactory(
        sessionStore,
        navigator,
        repository,
        coordinator
    );
  }
}
