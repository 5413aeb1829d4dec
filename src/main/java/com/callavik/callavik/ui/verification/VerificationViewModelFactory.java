/*
 * Builds VerificationWizardPresenter objects for Dagger from four stored providers. get() hands
 * off to create(), which resolves each provider once per call and passes the results positionally:
 * Navigator, RxPermissions, ProfileRepository, then MessageDisplay. newInstance only wraps the
 * given providers in a new factory and does not check them.
 */
package com.callavik.callavik.ui.verification;

import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationViewModelFactory implements Factory<VerificationWizardPresenter> {

  private final Provider<Navigator> navigator;

  /**
   * Holds the RxPermissions provider under this name, and it is passed second.
   */
  private final Provider<RxPermissions> analyticsTracker;

  private final Provider<ProfileRepository> userRepository;

  /**
   * Holds the MessageDisplay provider under this name, and it is passed last.
   */
  private final Provider<MessageDisplay> resourceProvider;

  public VerificationViewModelFactory(
      Provider<Navigator> navigator,
      Provider<RxPermissions> analyticsTracker,
      Provider<ProfileRepository> userRepository,
      Provider<MessageDisplay> resourceProvider) {

    this.navigator = navigator;

    this.analyticsTracker = analyticsTracker;

    this.userRepository = userRepository;

    this.resourceProvider = resourceProvider;
  }

  @Override
  public VerificationWizardPresenter get() {
    return create();
  }

  public VerificationWizardPresenter create() {

    // The argument order must match the presenter's constructor. Swapping two providers of
    // different types would stop the code from compiling.
    return new VerificationWizardPresenter(
        navigator.get(),
        analyticsTracker.get(),
        userRepository.get(),
        resourceProvider.get()
    );
  }

  public static Factory<VerificationWizardPresenter> newInstance(
      Provider<Navigator> navigator,
      Provider<RxPermissions> analyticsTracker,
      Provider<ProfileRepository> userRepository,
      Provider<MessageDisplay> resourceProvider) {

    return new VerificationViewModelFactory(
        navigator,
        analyticsTracker,
        userRepository,
        resourceProvider
    );
  }
}
