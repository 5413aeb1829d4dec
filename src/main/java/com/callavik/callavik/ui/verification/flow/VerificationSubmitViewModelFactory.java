/*
 * Builds CameraPermissionPresenter objects for Dagger from three stored providers:
 * ResourceProvider, WizardDataHost and RxPermissions. get() hands off to create(), which resolves
 * each provider on every call. newInstance wraps the given providers in a new factory without
 * checking them.
 */
package com.callavik.callavik.ui.verification.flow;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.verification.WizardDataHost;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationSubmitViewModelFactory implements Factory<CameraPermissionPresenter> {

  private final Provider<ResourceProvider> sessionStore;

  private final Provider<WizardDataHost> coordinator;

  /**
   * Holds the RxPermissions provider under this name.
   */
  private final Provider<RxPermissions> analyticsTracker;

  public VerificationSubmitViewModelFactory(
      Provider<ResourceProvider> sessionStore,
      Provider<WizardDataHost> coordinator,
      Provider<RxPermissions> analyticsTracker) {

    this.sessionStore = sessionStore;

    this.coordinator = coordinator;

    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public CameraPermissionPresenter get() {
    return create();
  }

  public CameraPermissionPresenter create() {

    // Arguments go in this order: resources, wizard host, then the RxPermissions provider held as
    // analyticsTracker. Every call yields a new presenter.
    return new CameraPermissionPresenter(
        sessionStore.get(),
        coordinator.get(),
        analyticsTracker.get()
    );
  }

  public static Factory<CameraPermissionPresenter> newInstance(
      Provider<ResourceProvider> sessionStore,
      Provider<WizardDataHost> coordinator,
      Provider<RxPermissions> analyticsTracker) {

    // The constructor arguments must follow the same order as the constructor parameters. Passing
    // providers of the same type in swapped order would compile but feed the wrong dependency.
    return new VerificationSubmitViewModelFactory(
        sessionStore,
        coordinator,
        analyticsTracker
    );
  }
}
