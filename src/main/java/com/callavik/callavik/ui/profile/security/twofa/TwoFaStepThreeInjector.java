/*
 * Writes the given Navigator into a SaveRecoveryCodeFragment's navigator field, overwriting any
 * earlier value.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class TwoFaStepThreeInjector {

  public static void injectBase(SaveRecoveryCodeFragment target, Navigator base) {
    target.navigator = base;
  }

}
