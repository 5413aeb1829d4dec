/*
 * Builds VerificationStartViewModel objects for Dagger from five stored providers: Navigator,
 * ResourceProvider, WizardDataHost, ApiService and MessageDisplay. get() hands off to create(),
 * which resolves each provider once per call and passes the results in that order. Every call
 * returns a new view model. newInstance wraps the same providers in a new factory.
 */
package com.callavik.callavik.ui.verification.flow;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.verification.WizardDataHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationStepViewModelFactory implements Factory<VerificationStartViewModel> {

  private final Provider<Navigator> navigator;

  /**
   * Supplies the ResourceProvider, passed second.
   */
  private final Provider<ResourceProvider> sessionStore;

  /**
   * Supplies the WizardDataHost, passed third.
   */
  private final Provider<WizardDataHost> coordinator;

  private final Provider<ApiService> verificationApi;

  /**
   * Holds the MessageDisplay provider, passed last.
   */
  private final Provider<MessageDisplay> resourceProvider;

  public VerificationStepViewModelFactory(
      Provider<Navigator> navigator,
      Provider<ResourceProvider> sessionStore,
      Provider<WizardDataHost> coordinator,
      Provider<ApiService> verificationApi,
      Provider<MessageDisplay> resourceProvider) {

    this.navigator = navigator;

    this.sessionStore = sessionStore;

    this.coordinator = coordinator;

    this.verificationApi = verificationApi;

    this.resourceProvider = resourceProvider;
  }

  @Override
  public VerificationStartViewModel get() {
    return create();
  }

  public VerificationStartViewModel create() {

    // The argument order must follow the constructor. Each call resolves all five providers, so
    // the view model's dependencies are only shared with other screens if those providers return
    // the same instances.
    return new VerificationStartViewModel(
        navigator.get(),
        sessionStore.get(),
        coordinator.get(),
        verificationApi.get(),
        resourceProvider.get()
    );
  }

  public static Factory<VerificationStartViewModel> newInstance(
      Provider<Navigator> navigator,
      Provider<ResourceProvider> sessionStore,
      Provider<WizardDataHost> coordinator,
      Provider<ApiService> verificationApi,
      Provider<MessageDisplay> resourceProvider) {

    return new VerificationStepViewModelFactory(
        navigator,
        sessionStore,
        coordinator,
        verificationApi,
        resourceProvider
    );
  }
}
