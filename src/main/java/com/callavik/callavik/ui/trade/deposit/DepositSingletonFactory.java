/*
 * Supplies DepositAdditionalTermsViewModel objects from one shared, dependency-free factory, and
 * create returns that same factory every time.
 */
package com.callavik.callavik.ui.trade.deposit;

import dagger.internal.Factory;

public final class DepositSingletonFactory implements Factory<DepositAdditionalTermsViewModel> {
    private static final DepositSingletonFactory INSTANCE = new DepositSingletonFactory();

    @Override
    public DepositAdditionalTermsViewModel get() {
        return newInstance();
    }

    /**
     * Each call still produces a separate view model, and only the factory is shared.
     */
    public DepositAdditionalTermsViewModel newInstance() {
        return new DepositAdditionalTermsViewModel();
    }

    public static Factory<DepositAdditionalTermsViewModel> create() {
        return INSTANCE;
    }

}
