/*
 * Builds SendViewModel objects from six dependencies: resources, navigation, amount formatting,
 * the remote API, the data repository and message display. The factory holds the providers and
 * resolves them only when a view model is requested. Every get() therefore yields a new
 * SendViewModel built from freshly fetched values.
 */
package com.callavik.callavik.ui.trade.send;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendViewModelProvider implements Factory<SendViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Navigator> navigator;

  private final Provider<AmountFormatter> amountFormatter;

  private final Provider<CallavikApi> callavikApi;

  private final Provider<DataRepository> dataRepository;

  private final Provider<MessageDisplay> messageDisplay;

  /**
   * Keeps the six providers as given, so constructing the factory builds none of the dependencies.
   */
  public SendViewModelProvider(Provider<ResourceProvider> resourceProvider,
      Provider<Navigator> navigatorProvider, Provider<AmountFormatter> amountFormatterProvider,
      Provider<CallavikApi> callavikApiProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<MessageDisplay> messageDisplayProvider) {
    this.resourceProvider = resourceProvider;
    this.navigator = navigatorProvider;
    this.amountFormatter = amountFormatterProvider;
    this.callavikApi = callavikApiProvider;
    this.dataRepository = dataRepositoryProvider;
    this.messageDisplay = messageDisplayProvider;
  }

  @Override
  public SendViewModel get() {
    return newInstance();
  }

  /**
   * Each provider is called once per invocation, in the same order as SendViewModel's constructor
   * parameters.
   */
  public SendViewModel newInstance() {
    return new SendViewModel(resourceProvider.get(), navigator.get(), amountFormatter.get(), callavikApi.get(), dataRepository.get(), messageDisplay.get());
  }

  /**
   * Returns a new factory over the given providers, which is equivalent to calling the constructor
   * directly.
   */
  public static Factory<SendViewModel> create(Provider<ResourceProvider> resourceProvider,
      Provider<Navigator> navigatorProvider, Provider<AmountFormatter> amountFormatterProvider,
      Provider<CallavikApi> callavikApiProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<MessageDisplay> messageDisplayProvider) {
    return new SendViewModelProvider(resourceProvider, navigatorProvider, amountFormatterProvider, callavikApiProvider, dataRepositoryProvider, messageDisplayProvider);
  }
}
