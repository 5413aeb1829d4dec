/*
 * Builds a PriceAlertViewModel from an ApiService and a DataRepository. Both providers are stored
 * when the factory is built and are asked again on every get() or newInstance() call, so each call
 * returns a new view model.
 */
package com.callavik.callavik.ui.apidata;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardViewModelFactory implements Factory {
  private final Provider<ApiService> apiProvider;

  private final Provider<DataRepository> walletProvider;

  public CardViewModelFactory(
      Provider<ApiService> apiProvider,
      Provider<DataRepository> walletProvider) {
    this.apiProvider = apiProvider;
    this.walletProvider = walletProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Arguments are passed by position in the order the PriceAlertViewModel constructor takes them,
   * and nothing is cached between calls.
   */
  public PriceAlertViewModel newInstance() {
    return new PriceAlertViewModel(
        apiProvider.get(),
        walletProvider.get());
  }

  public static Factory<PriceAlertViewModel> create(
      Provider<ApiService> apiProvider,
      Provider<DataRepository> walletProvider) {
    return new CardViewModelFactory(
        apiProvider,
        walletProvider);
  }
}
