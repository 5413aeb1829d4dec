/*
 * Builds a PortfolioViewModel from a WalletsAdapter, a DataRepository, a ResourceProvider and a
 * Navigator. get hands off to newInstance, which asks each provider for a value on every call.
 * create only wraps the constructor.
 */
package com.callavik.callavik.ui.wallets.modules;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PortfolioViewModel on each get(). Nothing is cached.
 */
public final class WalletDetailFactory implements Factory<PortfolioViewModel> {
  private final Provider<WalletsAdapter> interactorProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<ResourceProvider> utilsProvider;

  private final Provider<Navigator> navigatorProvider;

  public WalletDetailFactory(Provider<WalletsAdapter> interactorProvider,
      Provider<DataRepository> repositoryProvider, Provider<ResourceProvider> utilsProvider,
      Provider<Navigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PortfolioViewModel get() {
    return newInstance();
  }

  public PortfolioViewModel newInstance() {
    // The order is adapter, repository, resources, navigator, and it must match the
    // PortfolioViewModel constructor. It differs from WalletViewModelFactory, where the navigator
    // comes second.
    return new PortfolioViewModel(interactorProvider.get(), repositoryProvider.get(), utilsProvider.get(), navigatorProvider.get());
  }

  public static Factory<PortfolioViewModel> create(
      Provider<WalletsAdapter> interactorProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<ResourceProvider> utilsProvider,
      Provider<Navigator> navigatorProvider) {
    return new WalletDetailFactory(interactorProvider, repositoryProvider, utilsProvider, navigatorProvider);
  }
}
