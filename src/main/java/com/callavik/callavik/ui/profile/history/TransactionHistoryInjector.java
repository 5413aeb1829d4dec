/*
 * Sets the empty-state view model and the Navigator on a TradeHistoryFragment by writing its
 * fields directly. Each setter works on its own, independent of the other.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class TransactionHistoryInjector {
  public static void injectEmptyViewModel(TradeHistoryFragment instance,
      EmptyTransactionHistoryViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }

  public static void injectNavigator(TradeHistoryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
