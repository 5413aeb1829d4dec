package com.callavik.callavik.ui.ieoInvestments.airdrop;

import com.callavik.callavik.ui.base.navigation.Navigator;

import b.a.c_2;

import javax.inject.Provider;

/**
 * Despite its name, builds an IeoTermsViewModel from one Navigator. AirdropMembersInjector hands
 * this type to ClaimAirdropDialog.
 */
public final class AirdropSharingFactory implements c_2 {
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

  public static c_2<IeoTermsViewModel> create(Provider<Navigator> baseViewModelProvider) {
    return new AirdropSharingFactory(baseViewModelProvider);
  }
}
