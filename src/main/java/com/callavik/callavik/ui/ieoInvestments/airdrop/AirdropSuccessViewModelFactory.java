/*
 * Builds an AirdropSuccessViewModel from a Navigator provider and a ResourceProvider provider.
 * Both are stored untouched at construction and resolved on every get() or newInstance() call, so
 * each call returns a new view model.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirdropSuccessViewModelFactory implements Factory {
  private final Provider<Navigator> baseViewModelProvider;

  private final Provider<ResourceProvider> userSessionProvider;

  public AirdropSuccessViewModelFactory(
      Provider<Navigator> baseViewModelProvider,
      Provider<ResourceProvider> userSessionProvider) {
    this.baseViewModelProvider = baseViewModelProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * The Navigator comes first and the ResourceProvider second, matching the view model constructor
   * by position.
   */
  public AirdropSuccessViewModel newInstance() {
    return new AirdropSuccessViewModel(
        baseViewModelProvider.get(),
        userSessionProvider.get());
  }

  public static Factory<AirdropSuccessViewModel> create(
      Provider<Navigator> baseViewModelProvider,
      Provider<ResourceProvider> userSessionProvider) {
    return new AirdropSuccessViewModelFactory(
        baseViewModelProvider,
        userSessionProvider);
  }
}
