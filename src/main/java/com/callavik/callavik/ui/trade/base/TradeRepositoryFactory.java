/*
 * Dagger factory that produces a new TradeAmountAdapter on each get() call from an AmountFormatter
 * provider and a DataRepository provider, both resolved only inside get(). create() wraps the two
 * providers in a new factory.
 */
package com.callavik.callavik.ui.trade.base;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeRepositoryFactory implements Factory<TradeAmountAdapter> {

  private final Provider<AmountFormatter> dataSourceProvider;

  private final Provider<DataRepository> settingsProvider;

  public TradeRepositoryFactory(
      Provider<AmountFormatter> dataSourceProvider,
      Provider<DataRepository> settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TradeAmountAdapter get() {
    // Formatter first, then repository, matching the TradeAmountAdapter constructor order.
    return new TradeAmountAdapter(
        dataSourceProvider.get(),
        settingsProvider.get());
  }

  public static Factory<TradeAmountAdapter> create(
      Provider<AmountFormatter> dataSourceProvider,
      Provider<DataRepository> settingsProvider) {
    return new TradeRepositoryFactory(dataSourceProvider, settingsProvider);
  }
}
