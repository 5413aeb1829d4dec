/*
 * Assigns a ResourceProvider and a Navigator to a TwoFaDisableActivity's fields. Each method sets
 * only its own field, so the two can be called in either order.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class TwoFaDisableActivityInjector {

  /**
   * Assigns the ResourceProvider to the activity's resourceProvider field.
   */
  public static void injectCommons(TwoFaDisableActivity target, ResourceProvider commons) {
    target.resourceProvider = commons;
  }

  public static void injectBase(TwoFaDisableActivity target, Navigator base) {
    target.navigator = base;
  }

}
