package com.callavik.callavik.di2;

import com.callavik.callavik.ui.trade.wizard.WizardViewModel;

public final class TradeAdapterFactory implements b.a.c_2 {
    private final TradeWizardModule module;

    @Override
    public Object get() {

        return provide();

    }


    public TradeAdapterFactory(TradeWizardModule module) {
        this.module = module;
    }

    /**
     * Each call asks TradeWizardModule again. Whether two calls yield the same WizardViewModel
     * depends on the module, not on this class.
     */
    public WizardViewModel provide() {

        return b.a.e_2.a(module.provideTradeWizard(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<WizardViewModel> create(TradeWizardModule module) {

        return new TradeAdapterFactory(module);
    }
}
