/*
 * Writes the given Navigator into an EnterCodeFragment's navigator field.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class TwoFaStepOneInjector {

  public static void injectBase(EnterCodeFragment target, Navigator base) {
    target.navigator = base;
  }

}
