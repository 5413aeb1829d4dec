/*
 * Builds SelectPaymentViewModel from a DataRepository and a ResourceProvider, each held as a
 * Provider and resolved only when get runs.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPaymentViewModel_Factory implements Factory<SelectPaymentViewModel> {
  private final Provider<DataRepository> walletProvider;

  private final Provider<ResourceProvider> commonsProvider;

  public SelectPaymentViewModel_Factory(Provider<DataRepository> walletProvider,
      Provider<ResourceProvider> commonsProvider) {
    this.walletProvider = walletProvider;
    this.commonsProvider = commonsProvider;
  }

  @Override
  public SelectPaymentViewModel get() {
    // walletProvider supplies the DataRepository. Each call returns a new view model built from
    // freshly fetched values.
    return new SelectPaymentViewModel(walletProvider.get(), commonsProvider.get());
  }

  public static Factory<SelectPaymentViewModel> create(Provider<DataRepository> walletProvider,
      Provider<ResourceProvider> commonsProvider) {
    return new SelectPaymentViewModel_Factory(walletProvider, commonsProvider);
  }
}
