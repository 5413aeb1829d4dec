/*
 * Builds DeactivateTwoFaWizard objects from a single Navigator provider. get() and create() both
 * return a new wizard, fetching a Navigator on each call. The static create overload only wraps
 * the provider.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import dagger.internal.Factory;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class DeactivateTwoFaWizardFactory implements Factory<DeactivateTwoFaWizard> {

  private final Provider<Navigator> baseProvider;

  public DeactivateTwoFaWizardFactory(Provider<Navigator> baseProvider) {
    this.baseProvider = baseProvider;
  }

  @Override
  public DeactivateTwoFaWizard get() {
    return create();
  }

  public DeactivateTwoFaWizard create() {
    return new DeactivateTwoFaWizard(
      baseProvider.get()
    );
  }

  public static Factory<DeactivateTwoFaWizard> create(Provider<Navigator> baseProvider) {
    return new DeactivateTwoFaWizardFactory(baseProvider);
  }

}
