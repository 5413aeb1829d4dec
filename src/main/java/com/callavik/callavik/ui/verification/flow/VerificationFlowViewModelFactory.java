/*
 * Builds VerificationSetupViewModel objects for Dagger from six stored providers. Each get() or
 * create() call resolves all six and passes them positionally: DataRepository, ApiService,
 * ResourceProvider, MessageDisplay, WizardDataHost, then ProfileRepository. Nothing is cached, so
 * each call returns a new view model. newInstance builds a factory from the same six providers in
 * the same order.
 */
package com.callavik.callavik.ui.verification.flow;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.verification.WizardDataHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFlowViewModelFactory implements Factory<VerificationSetupViewModel> {

  private final Provider<DataRepository> repository;

  private final Provider<ApiService> verificationApi;

  /**
   * Holds the ResourceProvider provider, passed third.
   */
  private final Provider<ResourceProvider> sessionStore;

  /**
   * Holds the MessageDisplay provider, passed fourth.
   */
  private final Provider<MessageDisplay> resourceProvider;

  /**
   * Holds the WizardDataHost provider, passed fifth.
   */
  private final Provider<WizardDataHost> coordinator;

  private final Provider<ProfileRepository> userRepository;

  public VerificationFlowViewModelFactory(
      Provider<DataRepository> repository,
      Provider<ApiService> verificationApi,
      Provider<ResourceProvider> sessionStore,
      Provider<MessageDisplay> resourceProvider,
      Provider<WizardDataHost> coordinator,
      Provider<ProfileRepository> userRepository) {

    this.repository = repository;

    this.verificationApi = verificationApi;

    this.sessionStore = sessionStore;

    this.resourceProvider = resourceProvider;

    this.coordinator = coordinator;

    this.userRepository = userRepository;
  }

  @Override
  public VerificationSetupViewModel get() {
    return create();
  }

  public VerificationSetupViewModel create() {

    // The argument order differs from the field declaration order only in name and not in
    // position. Reordering these lines would hand a dependency to the wrong parameter only if the
    // types also matched, and otherwise compilation fails.
    return new VerificationSetupViewModel(
        repository.get(),
        verificationApi.get(),
        sessionStore.get(),
        resourceProvider.get(),
        coordinator.get(),
        userRepository.get()
    );
  }

  public static Factory<VerificationSetupViewModel> newInstance(
      Provider<DataRepository> repository,
      Provider<ApiService> verificationApi,
      Provider<ResourceProvider> sessionStore,
      Provider<MessageDisplay> resourceProvider,
      Provider<WizardDataHost> coordinator,
      Provider<ProfileRepository> userRepository) {

    return new VerificationFlowViewModelFactory(
        repository,
        verificationApi,
        sessionStore,
        resourceProvider,
        coordinator,
        userRepository
    );
  }
}
