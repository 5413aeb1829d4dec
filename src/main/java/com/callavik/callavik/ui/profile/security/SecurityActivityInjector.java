/*
 * Writes the given Navigator into the navigator field of a SecurityActivity, replacing any earlier
 * value.
 */
package com.callavik.callavik.ui.profile.security;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class SecurityActivityInjector {

  public static void injectBase(SecurityActivity target, Navigator base) {
    target.navigator = base;
  }

}
