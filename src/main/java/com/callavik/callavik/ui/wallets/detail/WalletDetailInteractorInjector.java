/*
 * Hands an EmptyWalletViewModel to FiatWalletDetailFragment by writing its emptyVm field directly.
 */
package com.callavik.callavik.ui.wallets.detail;

public final class WalletDetailInteractorInjector {


    public static void injectInteractor(FiatWalletDetailFragment fragment, EmptyWalletViewModel viewModel) {
        fragment.emptyVm = viewModel;
    }
}
