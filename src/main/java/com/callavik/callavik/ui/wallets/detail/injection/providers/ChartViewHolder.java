/*
 * Supplies DateHeaderViewModel objects through the Factory interface from one ResourceProvider
 * provider; get() and newChartListener both build the object, and create is the static way to make
 * the factory.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers;

import com.callavik.callavik.commons.resources.ResourceProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces DateHeaderViewModel objects, one new instance per get(), each built from the provider's
 * current ResourceProvider.
 */
public final class ChartViewHolder implements Factory<DateHeaderViewModel> {
  private final Provider<ResourceProvider> commonsProvider;

  public ChartViewHolder(Provider<ResourceProvider> commonsProvider) {
    this.commonsProvider = commonsProvider;
  }

  @Override
  public DateHeaderViewModel get() {
    return newChartListener();
  }

  public static Factory<DateHeaderViewModel> create(Provider<ResourceProvider> commonsProvider) {
    return new ChartViewHolder(commonsProvider);
  }

  public DateHeaderViewModel newChartListener() {
    // The ResourceProvider is fetched when each view model is built, not when the factory is
    // constructed, so each one gets whatever the provider yields at that moment.
    return new DateHeaderViewModel(commonsProvider.get());
  }
}
