/*
 * Builds an AirdropDetailsViewModel from a single ResourceProvider. The provider is stored at
 * construction and asked again on every get() or newInstance() call, each of which returns a new
 * view model.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirdropFactory implements Factory {
  private final Provider<ResourceProvider> userSessionProvider;

  /**
   * Keeps the provider without calling it, so no ResourceProvider is obtained until a view model
   * is requested.
   */
  public AirdropFactory(Provider<ResourceProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public AirdropDetailsViewModel newInstance() {
    return new AirdropDetailsViewModel(userSessionProvider.get());
  }

  /**
   * Returns the factory typed as Factory<AirdropDetailsViewModel>.
   */
  public static Factory<AirdropDetailsViewModel> create(
      Provider<ResourceProvider> userSessionProvider) {
    return new AirdropFactory(userSessionProvider);
  }
}
