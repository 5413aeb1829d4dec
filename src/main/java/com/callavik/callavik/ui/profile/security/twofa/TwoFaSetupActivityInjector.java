/*
 * Assigns a ResourceProvider and a Navigator to a TwoFaSetupActivity's fields. Each method sets
 * only its own field, so the two can run in either order.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class TwoFaSetupActivityInjector {

  /**
   * Assigns the ResourceProvider to the activity's resourceProvider field.
   */
  public static void injectCommons(TwoFaSetupActivity target, ResourceProvider commons) {
    target.resourceProvider = commons;
  }

  public static void injectBase(TwoFaSetupActivity target, Navigator base) {
    target.navigator = base;
  }

}
