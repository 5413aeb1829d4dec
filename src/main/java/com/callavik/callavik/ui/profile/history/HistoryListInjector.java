/*
 * Writes a Navigator and an EmptyTransactionHistoryViewModel into a CryptoTransactionsFragment.
 * The view model goes into the field emptyVm, not emptyViewModel as in the other history
 * fragments.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class HistoryListInjector {
  public static void injectNavigator(CryptoTransactionsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectEmptyViewModel(CryptoTransactionsFragment instance,
      EmptyTransactionHistoryViewModel emptyViewModel) {
    instance.emptyVm = emptyViewModel;
  }
}
