/*
 * Builds a BpTermsViewModel, the other type AirdropMembersInjector assigns to a
 * ClaimAirdropDialog, from one Navigator provider. That provider is resolved again on each get()
 * or newInstance() call.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop;

import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirdropStatusFactory implements Factory {
  private final Provider<Navigator> baseViewModelProvider;

  public AirdropStatusFactory(Provider<Navigator> baseViewModelProvider) {
    this.baseViewModelProvider = baseViewModelProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public BpTermsViewModel newInstance() {
    return new BpTermsViewModel(baseViewModelProvider.get());
  }

  public static Factory<BpTermsViewModel> create(Provider<Navigator> baseViewModelProvider) {
    return new AirdropStatusFactory(baseViewModelProvider);
  }
}
