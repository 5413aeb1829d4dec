/*
 * Creates ProviderAdapterFactory objects from a resource provider and an amount formatter, both
 * held as providers and resolved on every get().
 */
package com.callavik.callavik.ui.trade.provider.adapter;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderAdapterFactoryProvider implements Factory<ProviderAdapterFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AmountFormatter> amountFormatter;

  public ProviderAdapterFactoryProvider(Provider<ResourceProvider> resourceProvider,
      Provider<AmountFormatter> amountFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.amountFormatter = amountFormatterProvider;
  }

  @Override
  public ProviderAdapterFactory get() {
    return newInstance();
  }

  /**
   * Each call constructs a new ProviderAdapterFactory, asking the two providers for values in the
   * order the constructor takes them.
   */
  public ProviderAdapterFactory newInstance() {
    return new ProviderAdapterFactory(resourceProvider.get(), amountFormatter.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<ProviderAdapterFactory> create(Provider<ResourceProvider> resourceProvider,
      Provider<AmountFormatter> amountFormatterProvider) {
    return new ProviderAdapterFactoryProvider(resourceProvider, amountFormatterProvider);
  }
}
