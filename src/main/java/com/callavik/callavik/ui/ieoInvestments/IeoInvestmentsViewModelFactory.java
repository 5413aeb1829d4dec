/*
 * Builds an IeoSoldOutChecker from four providers: a ResourceProvider, a DataRepository, an
 * AmountFormatter and a ProfileRepository. The factory holds only those providers and resolves all
 * four on every get() or newInstance() call, so each call returns a new checker. IeoAirdropFactory
 * takes an IeoSoldOutChecker through a provider of its own.
 */
package com.callavik.callavik.ui.ieoInvestments;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IeoInvestmentsViewModelFactory implements Factory {
  private final Provider<ResourceProvider> userSessionProvider;

  private final Provider<DataRepository> walletProvider;

  private final Provider<AmountFormatter> assetProvider;

  private final Provider<ProfileRepository> settingsProvider;

  public IeoInvestmentsViewModelFactory(
      Provider<ResourceProvider> userSessionProvider,
      Provider<DataRepository> walletProvider,
      Provider<AmountFormatter> assetProvider,
      Provider<ProfileRepository> settingsProvider) {
    this.userSessionProvider = userSessionProvider;
    this.walletProvider = walletProvider;
    this.assetProvider = assetProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Passes the four results by position in the order the IeoSoldOutChecker constructor expects.
   * Two calls give two separate checkers, though they may share dependencies if the providers are
   * scoped.
   */
  public IeoSoldOutChecker newInstance() {
    return new IeoSoldOutChecker(
        userSessionProvider.get(),
        walletProvider.get(),
        assetProvider.get(),
        settingsProvider.get());
  }

  /**
   * Returns the factory typed as Factory<IeoSoldOutChecker>.
   */
  public static Factory<IeoSoldOutChecker> create(
      Provider<ResourceProvider> userSessionProvider,
      Provider<DataRepository> walletProvider,
      Provider<AmountFormatter> assetProvider,
      Provider<ProfileRepository> settingsProvider) {
    return new IeoInvestmentsViewModelFactory(
        userSessionProvider,
        walletProvider,
        assetProvider,
        settingsProvider);
  }
}
