/*
 * Provides SepaInformationAdapter instances through a single shared factory, because building one
 * needs no dependencies.
 */
package com.callavik.callavik.ui.trade.deposit;

import dagger.internal.Factory;

public final class DepositHelperSingletonFactory implements Factory<SepaInformationAdapter> {
    private static final DepositHelperSingletonFactory INSTANCE = new DepositHelperSingletonFactory();

    @Override
    public SepaInformationAdapter get() {
        return newInstance();
    }

    public SepaInformationAdapter newInstance() {
        return new SepaInformationAdapter();
    }

    /**
     * Always returns the same factory object, yet each get on it still constructs a new adapter.
     */
    public static Factory<SepaInformationAdapter> create() {
        return INSTANCE;
    }

}
