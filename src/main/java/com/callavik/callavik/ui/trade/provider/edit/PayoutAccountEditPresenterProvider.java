/*
 * Assembles PayoutAccountEditPresenter objects for Dagger from seven dependencies: resources,
 * amount formatting, the API service, navigation, the data repository, toasts and message display.
 * The factory only stores providers, and nothing is resolved until get() or newInstance() is
 * called. At that point all seven are fetched and passed straight into a new presenter, so each
 * call yields a separate presenter.
 */
package com.callavik.callavik.ui.trade.provider.edit;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutAccountEditPresenterProvider implements
    Factory<PayoutAccountEditPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AmountFormatter> amountFormatter;

  private final Provider<ApiService> apiService;

  private final Provider<Navigator> navigator;

  private final Provider<DataRepository> dataRepository;

  private final Provider<Toaster> toaster;

  private final Provider<MessageDisplay> messageDisplay;

  /**
   * The constructor just keeps the seven providers and calls none of them, so creating the factory
   * resolves no dependency.
   */
  public PayoutAccountEditPresenterProvider(Provider<ResourceProvider> resourceProvider,
      Provider<AmountFormatter> amountFormatterProvider, Provider<ApiService> apiServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<Toaster> toasterProvider, Provider<MessageDisplay> messageDisplayProvider) {
    this.resourceProvider = resourceProvider;
    this.amountFormatter = amountFormatterProvider;
    this.apiService = apiServiceProvider;
    this.navigator = navigatorProvider;
    this.dataRepository = dataRepositoryProvider;
    this.toaster = toasterProvider;
    this.messageDisplay = messageDisplayProvider;
  }

  @Override
  public PayoutAccountEditPresenter get() {
    return newInstance();
  }

  /**
   * Provider values are fetched left to right in the order of the presenter's constructor
   * parameters. Adding a dependency therefore means adding a field, a constructor parameter and an
   * argument here, all in the matching position.
   */
  public PayoutAccountEditPresenter newInstance() {
    return new PayoutAccountEditPresenter(resourceProvider.get(), amountFormatter.get(),
        apiService.get(), navigator.get(), dataRepository.get(), toaster.get(), messageDisplay.get());
  }

  /**
   * Static convenience that forwards its seven providers unchanged to the constructor.
   */
  public static Factory<PayoutAccountEditPresenter> create(
      Provider<ResourceProvider> resourceProvider, Provider<AmountFormatter> amountFormatterProvider,
      Provider<ApiService> apiServiceProvider, Provider<Navigator> navigatorProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<Toaster> toasterProvider,
      Provider<MessageDisplay> messageDisplayProvider) {
    return new PayoutAccountEditPresenterProvider(resourceProvider, amountFormatterProvider,
        apiServiceProvider, navigatorProvider, dataRepositoryProvider, toasterProvider, messageDisplayProvider);
  }
}
