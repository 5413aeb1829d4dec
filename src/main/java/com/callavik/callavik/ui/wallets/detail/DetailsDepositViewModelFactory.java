/*
 * Wraps six providers and turns each get call into a newly constructed DetailsDepositViewModel.
 * The constructor only stores the providers, and nothing is resolved until get or createViewModel
 * runs. At that point each provider is asked for its value once, in the order the view model
 * constructor takes them. The static create method returns the same factory typed as
 * Factory<DetailsDepositViewModel>.
 */
package com.callavik.callavik.ui.wallets.detail;

import com.callavik.callavik.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DetailsDepositViewModel from six providers. Unlike the presenter factories, it takes
 * TradeApi rather than ApiService, and Toaster together with MessageDisplay.
 */
public final class DetailsDepositViewModelFactory implements Factory {
  private final Provider<DataRepository> dataRepository;

  private final Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator;

  private final Provider<com.callavik.callavik.data.remote.TradeApi> remoteApi;

  private final Provider<com.callavik.callavik.commons.resources.ResourceProvider>
      resourceProvider;

  private final Provider<com.callavik.callavik.ui.base.errors.MessageDisplay> messageDisplay;

  private final Provider<com.callavik.callavik.ui.base.errors.Toaster> toaster;

  /**
   * Returns Object because the class implements the raw Factory type. It delegates to
   * createViewModel, so each call yields a new instance.
   */
  @Override
  public Object get() {
    return createViewModel();
  }

  public DetailsDepositViewModelFactory(Provider<DataRepository> dataRepository,
                                        Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator, Provider<com.callavik.callavik.data.remote.TradeApi> remoteApi,
                                        Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider, Provider<com.callavik.callavik.ui.base.errors.MessageDisplay> messageDisplay, Provider<com.callavik.callavik.ui.base.errors.Toaster> toaster) {
    this.dataRepository = dataRepository;
    this.navigator = navigator;
    this.remoteApi = remoteApi;
    this.resourceProvider = resourceProvider;
    this.messageDisplay = messageDisplay;
    this.toaster = toaster;
  }

  /**
   * Arguments are resolved left to right. If any provider throws, no view model is built, the
   * later providers are not called, and the exception reaches the caller. Whether the six
   * dependencies are shared between view models depends on what the providers return, not on this
   * method.
   */
  public DetailsDepositViewModel createViewModel() {
        return new DetailsDepositViewModel(dataRepository.get(), navigator.get(), remoteApi.get(),
                resourceProvider.get(), messageDisplay.get(), toaster.get());
    }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static Factory<DetailsDepositViewModel> create(
      Provider<DataRepository> dataRepository,
      Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator,
      Provider<com.callavik.callavik.data.remote.TradeApi> remoteApi,
      Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider,
      Provider<com.callavik.callavik.ui.base.errors.MessageDisplay> messageDisplay,
      Provider<com.callavik.callavik.ui.base.errors.Toaster> toaster) {
    return new DetailsDepositViewModelFactory(dataRepository, navigator, remoteApi,
        resourceProvider, messageDisplay, toaster);
  }
}
