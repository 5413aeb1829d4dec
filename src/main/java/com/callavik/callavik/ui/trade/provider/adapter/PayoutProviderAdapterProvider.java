/*
 * Supplies new PayoutProviderAdapter objects to Dagger through one shared factory object, and
 * every get() builds a fresh adapter.
 */
package com.callavik.callavik.ui.trade.provider.adapter;

import dagger.internal.Factory;

public final class PayoutProviderAdapterProvider implements Factory<PayoutProviderAdapter> {
  /**
   * The factory keeps no state, so one instance serves every caller of create().
   */
  private static final PayoutProviderAdapterProvider INSTANCE = new PayoutProviderAdapterProvider();

  @Override
  public PayoutProviderAdapter get() {
    return newInstance();
  }

  public PayoutProviderAdapter newInstance() {
    return new PayoutProviderAdapter();
  }

  public static Factory<PayoutProviderAdapter> create() {
    return INSTANCE;
  }
}
