/*
 * Stores a TradeAmountAdapter in the adapter field of a TradeAmountFragment; this must happen
 * before the fragment uses adapter.
 */
package com.callavik.callavik.ui.trade.base;

import com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel;

public final class WizardFragmentInjector<VM extends TradeAmountViewModel> {

    public static <VM extends TradeAmountViewModel> void injectStateHolder(TradeAmountFragment<VM> wizard,
                                                                           TradeAmountAdapter adapter3) {
        wizard.adapter = adapter3;
    }
}
