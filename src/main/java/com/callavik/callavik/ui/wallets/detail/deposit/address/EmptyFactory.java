/*
 * Supplies DepositAddressAdapter instances, which need no dependencies. create always returns the
 * one shared factory, while get builds a new adapter on each call.
 */
package com.callavik.callavik.ui.wallets.detail.deposit.address;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DepositAddressAdapter> {
    private static final EmptyFactory INSTANCE = new EmptyFactory();

    @Override
    public DepositAddressAdapter get() {
        return createHelper();
    }

    public static Factory<DepositAddressAdapter> create() {
        return INSTANCE;
    }

    public DepositAddressAdapter createHelper() {
        return new DepositAddressAdapter();
    }
}
