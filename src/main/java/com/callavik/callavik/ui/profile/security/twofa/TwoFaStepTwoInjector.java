/*
 * Writes the given Navigator into an EnterPasswordFragment's navigator field, overwriting any
 * earlier value.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class TwoFaStepTwoInjector {

  public static void injectBase(EnterPasswordFragment target, Navigator base) {
    target.navigator = base;
  }

}
