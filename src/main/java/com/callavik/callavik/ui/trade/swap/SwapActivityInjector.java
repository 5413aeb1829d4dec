/*
 * Sets a SwapActivity's resources and navigator fields directly; each method sets one field, and
 * both fields must be visible to this package.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class SwapActivityInjector {
  public static void injectSession(SwapActivity fragment, ResourceProvider session) {
    fragment.resources = session;
  }

  public static void injectNavigator(SwapActivity fragment, Navigator navigator) {
    fragment.navigator = navigator;
  }
}
