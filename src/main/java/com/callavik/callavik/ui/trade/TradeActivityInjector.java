/*
 * Sets the navigator field on a TradeActivity; call it before the activity reads navigator.
 */
package com.callavik.callavik.ui.trade;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class TradeActivityInjector {
  public static void injectNavigator(TradeActivity error, Navigator navigator) {
    error.navigator = navigator;
  }
}
