/*
 * Writes the given Navigator into a ConfirmCodeFragment's navigator field.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class TwoFaWizardInjector {

  public static void injectBase(ConfirmCodeFragment target, Navigator base) {
    target.navigator = base;
  }

}
