/*
 * Three static setters each write one dependency straight into a WalletDetailFragment field: a
 * Navigator, a WalletEmptyViewModel and a TradeEligibility. They can run in any order, and a field
 * keeps its prior value until its setter is called.
 */
package com.callavik.callavik.ui.wallets.detail;

import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;

public final class WalletDetailFragmentInjector {

    public static void injectBase(WalletDetailFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectModel(WalletDetailFragment fragment, WalletEmptyViewModel emptyViewModel) {
        fragment.emptyVm = emptyViewModel;
    }

    public static void injectTrade(WalletDetailFragment fragment, TradeEligibility tradeEligibility) {
        fragment.tradeHelper = tradeEligibility;
    }
}
