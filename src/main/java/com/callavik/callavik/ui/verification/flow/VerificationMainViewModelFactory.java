/*
 * Builds PersonalDataViewModel objects for Dagger from eight stored providers. Each get() or
 * create() call resolves all eight once and passes them positionally: DataRepository,
 * ProfileRepository, ApiService, ResourceProvider, PhoneNumberFormatter, FormValidator,
 * WizardDataHost, then MessageDisplay. The formatter and validator providers can be the factories
 * in this package, so each call may also build a new PhoneNumberFormatter and a new FormValidator.
 * newInstance only wraps the providers.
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

public final class VerificationMainViewModelFactory implements Factory<PersonalDataViewModel> {

  private final Provider<DataRepository> repository;

  private final Provider<ProfileRepository> userRepository;

  private final Provider<ApiService> verificationApi;

  private final Provider<ResourceProvider> sessionStore;

  /**
   * Supplies PhoneNumberFormatter objects, passed fifth.
   */
  private final Provider<PhoneNumberFormatter> checkUseCase;

  /**
   * Supplies FormValidator objects, passed sixth.
   */
  private final Provider<FormValidator> statusUseCase;

  private final Provider<WizardDataHost> coordinator;

  /**
   * Holds the MessageDisplay provider, passed last.
   */
  private final Provider<MessageDisplay> resourceProvider;

  public VerificationMainViewModelFactory(
      Provider<DataRepository> repository,
      Provider<ProfileRepository> userRepository,
      Provider<ApiService> verificationApi,
      Provider<ResourceProvider> sessionStore,
      Provider<PhoneNumberFormatter> checkUseCase,
      Provider<FormValidator> statusUseCase,
      Provider<WizardDataHost> coordinator,
      Provider<MessageDisplay> resourceProvider) {

    this.repository = repository;

    this.userRepository = userRepository;

    this.verificationApi = verificationApi;

    this.sessionStore = sessionStore;

    this.checkUseCase = checkUseCase;

    this.statusUseCase = statusUseCase;

    this.coordinator = coordinator;

    this.resourceProvider = resourceProvider;
  }

  @Override
  public PersonalDataViewModel get() {
    return create();
  }

  public PersonalDataViewModel create() {

    // The positional order must match the constructor. Because providers are resolved in this
    // order, the ones listed earlier are asked for their values first.
    return new PersonalDataViewModel(
        repository.get(),
        userRepository.get(),
        verificationApi.get(),
        sessionStore.get(),
        checkUseCase.get(),
        statusUseCase.get(),
        coordinator.get(),
        resourceProvider.get()
    );
  }

  public static Factory<PersonalDataViewModel> newInstance(
      Provider<DataRepository> repository,
      Provider<ProfileRepository> userRepository,
      Provider<ApiService> verificationApi,
      Provider<ResourceProvider> sessionStore,
      Provider<PhoneNumberFormatter> checkUseCase,
      Provider<FormValidator> statusUseCase,
      Provider<WizardDataHost> coordinator,
      Provider<MessageDisplay> resourceProvider) {

    return new VerificationMainViewModelFactory(
        repository,
        userRepository,
        verificationApi,
        sessionStore,
        checkUseCase,
        statusUseCase,
        coordinator,
        resourceProvider
    );
  }
}
