/*
 * Creates SendSummaryView objects from eight dependencies: navigation, the wizard view model,
 * resources, amount formatting, the remote API, the data repository, currency conversion and
 * message display. Each get() resolves the providers and builds a new view, so nothing is cached
 * between calls. Its argument order starts with the navigator and the wizard view model rather
 * than with resources, unlike the neighbouring presenter factories.
 */
package com.callavik.callavik.ui.trade.send;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSummaryViewProvider implements Factory<SendSummaryView> {
  /**
   * Fields follow the constructor's order, which begins with the navigator and the wizard view
   * model.
   */
  private final Provider<Navigator> navigator;

  private final Provider<WizardViewModel> wizardViewModel;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AmountFormatter> amountFormatter;

  private final Provider<CallavikApi> callavikApi;

  private final Provider<DataRepository> dataRepository;

  private final Provider<CurrencyConverter> currencyConverter;

  private final Provider<MessageDisplay> messageDisplay;

  /**
   * Stores the eight providers without resolving them.
   */
  public SendSummaryViewProvider(Provider<Navigator> navigatorProvider,
      Provider<WizardViewModel> wizardViewModelProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AmountFormatter> amountFormatterProvider, Provider<CallavikApi> callavikApiProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MessageDisplay> messageDisplayProvider) {
    this.navigator = navigatorProvider;
    this.wizardViewModel = wizardViewModelProvider;
    this.resourceProvider = resourceProviderProvider;
    this.amountFormatter = amountFormatterProvider;
    this.callavikApi = callavikApiProvider;
    this.dataRepository = dataRepositoryProvider;
    this.currencyConverter = currencyConverterProvider;
    this.messageDisplay = messageDisplayProvider;
  }

  @Override
  public SendSummaryView get() {
    return newInstance();
  }

  /**
   * The argument order is navigator, wizard, resources, formatter, API, repository, converter,
   * message display, and it has to match SendSummaryView's constructor.
   */
  public SendSummaryView newInstance() {
    return new SendSummaryView(navigator.get(), wizardViewModel.get(), resourceProvider.get(), amountFormatter.get(), callavikApi.get(), dataRepository.get(), currencyConverter.get(), messageDisplay.get());
  }

  /**
   * Returns a fresh factory wrapping the given providers.
   */
  public static Factory<SendSummaryView> create(Provider<Navigator> navigatorProvider,
      Provider<WizardViewModel> wizardViewModelProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AmountFormatter> amountFormatterProvider, Provider<CallavikApi> callavikApiProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MessageDisplay> messageDisplayProvider) {
    return new SendSummaryViewProvider(navigatorProvider, wizardViewModelProvider, resourceProviderProvider, amountFormatterProvider, callavikApiProvider, dataRepositoryProvider, currencyConverterProvider, messageDisplayProvider);
  }
}
