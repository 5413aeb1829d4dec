/*
 * Supplies a WizardViewModel by calling TradeWizardModule.provideTradeWizard on each get() or
 * provide(), with no inputs and no caching.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;

public final class TradeAdapterFactory implements Factory {
    private final TradeWizardModule module;

    @Override
    public Object get() {

        return provide();

    }


    public TradeAdapterFactory(TradeWizardModule module) {
        this.module = module;
    }

    public WizardViewModel provide() {

        // A null from provideTradeWizard throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTradeWizard(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WizardViewModel> create(TradeWizardModule module) {

        return new TradeAdapterFactory(module);
    }
}
