/*
 * Builds TafFaqCellViewModel objects from a stored Provider of ResourceProvider, which is only
 * queried when get runs.
 */
package com.callavik.callavik.ui.profile.taf;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TafFaqCellViewModel_Factory implements Factory<TafFaqCellViewModel> {
  private final Provider<ResourceProvider> cellViewModelProvider;

  public TafFaqCellViewModel_Factory(Provider<ResourceProvider> cellViewModelProvider) {
    this.cellViewModelProvider = cellViewModelProvider;
  }

  @Override
  public TafFaqCellViewModel get() {
    // Each call makes a new view model; whether they share one ResourceProvider depends on that
    // provider.
    return new TafFaqCellViewModel(cellViewModelProvider.get());
  }

  public static Factory<TafFaqCellViewModel> create(Provider<ResourceProvider> cellViewModelProvider) {
    return new TafFaqCellViewModel_Factory(cellViewModelProvider);
  }
}
