/*
 * Sets the view model field of a DepositAdditionalTermsFragment by direct assignment, which
 * requires that field to be visible within this package.
 */
package com.callavik.callavik.ui.trade.deposit;

public final class DepositMembersInjector {
    public static void injectDepositSummaryAdditionalTermsViewModel(DepositAdditionalTermsFragment instance, DepositAdditionalTermsViewModel viewModel) {
        instance.depositSummaryAdditionalTermsViewModel = viewModel;
    }
}
