package com.callavik.callavik.ui.wallets;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WalletsViewModel from four providers. Nothing is cached, so every get() returns a new
 * view model.
 */
public final class WalletViewModelFactory implements Factory<WalletsViewModel> {
  private final Provider<WalletsAdapter> interactorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<ProfileRepository> serviceProvider;

  public WalletViewModelFactory(Provider<WalletsAdapter> interactorProvider,
      Provider<Navigator> navigatorProvider, Provider<DataRepository> repositoryProvider,
      Provider<ProfileRepository> serviceProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WalletsViewModel get() {
    return newInstance();
  }

  /**
   * Each provider is queried on every call, so whether dependencies are shared depends on the
   * providers' own scoping. The argument order must match the WalletsViewModel constructor.
   */
  public WalletsViewModel newInstance() {
    return new WalletsViewModel(interactorProvider.get(), navigatorProvider.get(), repositoryProvider.get(), serviceProvider.get());
  }

  public static Factory<WalletsViewModel> create(
      Provider<WalletsAdapter> interactorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<ProfileRepository> serviceProvider) {
    return new WalletViewModelFactory(interactorProvider, navigatorProvider, repositoryProvider, serviceProvider);
  }
}
