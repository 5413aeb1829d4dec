/*
 * Writes a ResourceProvider directly into a wallet detail fragment's resourceProvider field, so
 * that field cannot be private. The fragment sees the value only after this runs.
 */
package com.callavik.callavik.ui.wallets.detail.walletdetail;

import com.callavik.callavik.commons.resources.ResourceProvider;

/**
 * Injects the resource provider into the wallet detail fragment.
 */
public final class ViewModelInjector<VM extends WalletDetailContract.WalletDetailViewModel> {

    public static <VM extends WalletDetailContract.WalletDetailViewModel> void injectCommons(WalletDetailFragment<VM> fragment, ResourceProvider commonsProvider) {
        fragment.resourceProvider = commonsProvider;
    }
}
