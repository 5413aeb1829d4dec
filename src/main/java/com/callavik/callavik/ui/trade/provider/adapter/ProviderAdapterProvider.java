/*
 * Hands out new ProviderAdapter objects through a single stateless factory, and both get() and
 * newInstance() create a fresh adapter.
 */
package com.callavik.callavik.ui.trade.provider.adapter;

import dagger.internal.Factory;

public final class ProviderAdapterProvider implements Factory<ProviderAdapter> {
  private static final ProviderAdapterProvider INSTANCE = new ProviderAdapterProvider();

  @Override
  public ProviderAdapter get() {
    return newInstance();
  }

  public ProviderAdapter newInstance() {
    return new ProviderAdapter();
  }

  /**
   * Returns the shared instance rather than a new factory.
   */
  public static Factory<ProviderAdapter> create() {
    return INSTANCE;
  }
}
