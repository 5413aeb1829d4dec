/*
 * Assigns a WalletsFragment's adapter and navigator fields directly. Each method writes a
 * different field, so the two calls can happen in either order.
 */
package com.callavik.callavik.ui.wallets;

import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;

public final class WalletFieldInjector {

  public static void injectInteractor(WalletsFragment activity, WalletsAdapter navigator) {
    activity.adapter = navigator;
  }

  public static void injectNavigator(WalletsFragment activity, Navigator navigator) {
    activity.navigator = navigator;
  }
}
