/*
 * Builds ActivateTwoFaWizard objects from one Navigator provider. get() delegates to create(),
 * which fetches a Navigator on every call and returns a new wizard. The static create overload
 * only wraps the provider.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import dagger.internal.Factory;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class ActivateTwoFaWizardFactory implements Factory<ActivateTwoFaWizard> {

  private final Provider<Navigator> baseProvider;

  public ActivateTwoFaWizardFactory(Provider<Navigator> baseProvider) {
    this.baseProvider = baseProvider;
  }

  @Override
  public ActivateTwoFaWizard get() {
    return create();
  }

  public ActivateTwoFaWizard create() {
    return new ActivateTwoFaWizard(
      baseProvider.get()
    );
  }

  public static Factory<ActivateTwoFaWizard> create(Provider<Navigator> baseProvider) {
    return new ActivateTwoFaWizardFactory(baseProvider);
  }

}
