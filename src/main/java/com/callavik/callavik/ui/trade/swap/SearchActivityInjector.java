/*
 * Sets a BaseSearchActivity's navigator field directly; the field must be visible to this package.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class SearchActivityInjector {

  public static void injectNavigator(BaseSearchActivity fragment, Navigator navigator) {
    fragment.navigator = navigator;
  }
}
