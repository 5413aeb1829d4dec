/*
 * Builds a RenameWalletViewModel from seven providers. Each get asks all seven providers for a
 * value and constructs a new view model, so sharing depends on the providers' own scoping. The
 * CoinSpinnerAdapter and WalletNameValidator it takes are the same types that CreateWalletFactory
 * and CreateWalletNavigatorFactory in this package produce. The constructor and create take the
 * same parameter list as CreateWalletPresenterFactory.
 */
package com.callavik.callavik.ui.wallets.create;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWalletInteractorFactory implements Factory<RenameWalletViewModel> {
  private final Provider<ApiService> remoteProvider;

  private final Provider<WalletNameValidator> sessionProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<CoinSpinnerAdapter> stateProvider;

  private final Provider<MessageDisplay> adapterProvider;

  private final Provider<Toaster> listenerProvider;

  public CreateWalletInteractorFactory(Provider<ApiService> remoteProvider,
      Provider<WalletNameValidator> sessionProvider, Provider<Navigator> navigatorProvider,
      Provider<DataRepository> repositoryProvider, Provider<CoinSpinnerAdapter> stateProvider,
      Provider<MessageDisplay> adapterProvider, Provider<Toaster> listenerProvider) {
    this.remoteProvider = remoteProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
    this.adapterProvider = adapterProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RenameWalletViewModel get() {
    return newInstance();
  }

  public RenameWalletViewModel newInstance() {
    // The argument order must match the RenameWalletViewModel constructor: ApiService,
    // WalletNameValidator, Navigator, DataRepository, CoinSpinnerAdapter, MessageDisplay, then
    // Toaster. The field names do not reflect these types, so check types when reordering.
    return new RenameWalletViewModel(remoteProvider.get(), sessionProvider.get(), navigatorProvider.get(), repositoryProvider.get(), stateProvider.get(), adapterProvider.get(), listenerProvider.get());
  }

  public static Factory<RenameWalletViewModel> create(
      Provider<ApiService> remoteProvider,
      Provider<WalletNameValidator> sessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<CoinSpinnerAdapter> stateProvider,
      Provider<MessageDisplay> adapterProvider,
      Provider<Toaster> listenerProvider) {
    return new CreateWalletInteractorFactory(remoteProvider, sessionProvider, navigatorProvider, repositoryProvider, stateProvider, adapterProvider, listenerProvider);
  }
}
