/*
 * Builds an IeoTermsViewModel, the type AirdropMembersInjector assigns to a ClaimAirdropDialog,
 * from one Navigator provider. get() and newInstance() return a new view model on every call.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop;

import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirdropSharingFactory implements Factory {
  private final Provider<Navigator> baseViewModelProvider;

  public AirdropSharingFactory(Provider<Navigator> baseViewModelProvider) {
    this.baseViewModelProvider = baseViewModelProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public IeoTermsViewModel newInstance() {
    return new IeoTermsViewModel(baseViewModelProvider.get());
  }

  public static Factory<IeoTermsViewModel> create(Provider<Navigator> baseViewModelProvider) {
    return new AirdropSharingFactory(baseViewModelProvider);
  }
}
