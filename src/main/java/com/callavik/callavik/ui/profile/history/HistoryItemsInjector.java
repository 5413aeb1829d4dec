/*
 * Static setters that store a Navigator and an EmptyTransactionHistoryViewModel on a
 * CryptoTransactionHistoryFragment by direct field assignment. The two calls are independent and
 * may run in either order.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class HistoryItemsInjector {
  public static void injectNavigator(CryptoTransactionHistoryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectEmptyViewModel(CryptoTransactionHistoryFragment instance,
      EmptyTransactionHistoryViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }
}
