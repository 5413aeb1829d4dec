/*
 * Builds a PriceAlertItemViewModel from a ResourceProvider and an AmountFormatter. The two
 * providers are kept at construction and resolved only when get() or newInstance() runs, giving a
 * new view model each time.
 */
package com.callavik.callavik.ui.dashboard.charts;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartViewModelFactory implements Factory {
  private final Provider<ResourceProvider> userSessionProvider;

  private final Provider<AmountFormatter> assetProvider;

  public ChartViewModelFactory(
      Provider<ResourceProvider> userSessionProvider,
      Provider<AmountFormatter> assetProvider) {
    this.userSessionProvider = userSessionProvider;
    this.assetProvider = assetProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * The ResourceProvider goes first and the AmountFormatter second, matching the constructor by
   * position.
   */
  public PriceAlertItemViewModel newInstance() {
    return new PriceAlertItemViewModel(
        userSessionProvider.get(),
        assetProvider.get());
  }

  public static Factory<PriceAlertItemViewModel> create(
      Provider<ResourceProvider> userSessionProvider,
      Provider<AmountFormatter> assetProvider) {
    return new ChartViewModelFactory(
        userSessionProvider,
        assetProvider);
  }
}
