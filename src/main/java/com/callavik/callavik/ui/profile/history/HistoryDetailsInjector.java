/*
 * Static setters that store a Navigator and an EmptyTransactionHistoryViewModel on a
 * FiatTransactionHistoryFragment by direct field assignment. The two calls are independent and may
 * run in either order.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class HistoryDetailsInjector {
  public static void injectNavigator(FiatTransactionHistoryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectEmptyViewModel(FiatTransactionHistoryFragment instance,
      EmptyTransactionHistoryViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }
}
