/*
 * Builds an AirdropClaimValidator from a ResourceProvider, a DataRepository, an AmountFormatter
 * and a ProfileRepository. These are the same four dependency types, in the same order, that
 * IeoInvestmentsViewModelFactory uses for IeoSoldOutChecker. Providers are kept at construction
 * and resolved only inside newInstance(), which get() calls, giving a new validator per call.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirdropInfoFactory implements Factory {
  private final Provider<ResourceProvider> userSessionProvider;

  private final Provider<DataRepository> walletProvider;

  private final Provider<AmountFormatter> assetProvider;

  private final Provider<ProfileRepository> settingsProvider;

  public AirdropInfoFactory(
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
   * Resolves the four providers in declared order and passes them by position. Any change to the
   * AirdropClaimValidator constructor's parameter order must be mirrored here.
   */
  public AirdropClaimValidator newInstance() {
    return new AirdropClaimValidator(
        userSessionProvider.get(),
        walletProvider.get(),
        assetProvider.get(),
        settingsProvider.get());
  }

  /**
   * Returns the factory typed as Factory<AirdropClaimValidator>.
   */
  public static Factory<AirdropClaimValidator> create(
      Provider<ResourceProvider> userSessionProvider,
      Provider<DataRepository> walletProvider,
      Provider<AmountFormatter> assetProvider,
      Provider<ProfileRepository> settingsProvider) {
    return new AirdropInfoFactory(
        userSessionProvider,
        walletProvider,
        assetProvider,
        settingsProvider);
  }
}
