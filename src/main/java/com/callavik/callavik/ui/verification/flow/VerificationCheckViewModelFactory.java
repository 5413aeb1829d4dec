/*
 * Builds ProfilePresenter objects for Dagger from four providers: ApiService, ProfileRepository,
 * WizardDataHost and Navigator. get() hands off to create(), which resolves each provider once per
 * call and passes the results positionally. Every call returns a new presenter.
 */
package com.callavik.callavik.ui.verification.flow;

import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.verification.WizardDataHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCheckViewModelFactory implements Factory<ProfilePresenter> {

  /**
   * Supplies the ApiService, which is the presenter's first argument.
   */
  private final Provider<ApiService> verificationApi;

  private final Provider<ProfileRepository> userRepository;

  /**
   * Supplies the WizardDataHost, which is passed third.
   */
  private final Provider<WizardDataHost> coordinator;

  private final Provider<Navigator> navigator;

  public VerificationCheckViewModelFactory(
      Provider<ApiService> verificationApi,
      Provider<ProfileRepository> userRepository,
      Provider<WizardDataHost> coordinator,
      Provider<Navigator> navigator) {

    this.verificationApi = verificationApi;

    this.userRepository = userRepository;

    this.coordinator = coordinator;

    this.navigator = navigator;
  }

  @Override
  public ProfilePresenter get() {
    return create();
  }

  public ProfilePresenter create() {

    // The order here must follow the ProfilePresenter constructor. Each call triggers four
    // provider lookups.
    return new ProfilePresenter(
        verificationApi.get(),
        userRepository.get(),
        coordinator.get(),
        navigator.get()
    );
  }

  public static Factory<ProfilePresenter> newInstance(
      Provider<ApiService> verificationApi,
      Provider<ProfileRepository> userRepository,
      Provider<WizardDataHost> coordinator,
      Provider<Navigator> navigator) {

    return new VerificationCheckViewModelFactory(
        verificationApi,
        userRepository,
        coordinator,
        navigator
    );
  }
}
