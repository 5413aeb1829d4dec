/*
 * Builds a DepotsViewModel from a WalletsAdapter, a DataRepository and a Navigator. get hands off
 * to newInstance, which asks each provider for a value on every call. create only wraps the
 * constructor.
 */
package com.callavik.callavik.ui.wallets.modules;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DepotsViewModel on each get(). Nothing is cached.
 */
public final class WalletListFactory implements Factory<DepotsViewModel> {
  private final Provider<WalletsAdapter> interactorProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public WalletListFactory(Provider<WalletsAdapter> interactorProvider,
      Provider<DataRepository> repositoryProvider, Provider<Navigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DepotsViewModel get() {
    return newInstance();
  }

  public DepotsViewModel newInstance() {
    // The order is adapter, repository, navigator, and it must match the DepotsViewModel
    // constructor.
    return new DepotsViewModel(interactorProvider.get(), repositoryProvider.get(), navigatorProvider.get());
  }

  public static Factory<DepotsViewModel> create(
      Provider<WalletsAdapter> interactorProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new WalletListFactory(interactorProvider, repositoryProvider, navigatorProvider);
  }
}
