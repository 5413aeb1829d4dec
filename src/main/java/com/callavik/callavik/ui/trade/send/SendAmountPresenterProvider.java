/*
 * Supplies SendAmountPresenter objects, wiring in nine dependencies: resources, the remote API,
 * navigation, amount formatting, the data repository, currency conversion, a trade amount adapter,
 * the wizard view model and message display. Providers are captured once when the factory is made
 * and queried on each get(), so every presenter is built from values fetched at request time.
 * get() and newInstance() behave identically, and create() is the static way to obtain the
 * factory.
 */
package com.callavik.callavik.ui.trade.send;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.base.TradeAmountAdapter;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAmountPresenterProvider implements Factory<SendAmountPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CallavikApi> callavikApi;

  private final Provider<Navigator> navigator;

  private final Provider<AmountFormatter> amountFormatter;

  private final Provider<DataRepository> dataRepository;

  private final Provider<CurrencyConverter> currencyConverter;

  /**
   * The amount adapter and the wizard view model arrive as providers like the others. Whether
   * repeated get() calls share one wizard instance depends on how that binding is scoped, not on
   * this class.
   */
  private final Provider<TradeAmountAdapter> tradeAmountAdapter;

  private final Provider<WizardViewModel> wizardViewModel;

  private final Provider<MessageDisplay> messageDisplay;

  /**
   * This parameter order fixes the order of the fields assigned below and of create(). All nine
   * providers are stored as given, without checks.
   */
  public SendAmountPresenterProvider(Provider<ResourceProvider> resourceProvider,
      Provider<CallavikApi> callavikApiProvider, Provider<Navigator> navigatorProvider,
      Provider<AmountFormatter> amountFormatterProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<TradeAmountAdapter> tradeAmountAdapterProvider,
      Provider<WizardViewModel> wizardViewModelProvider,
      Provider<MessageDisplay> messageDisplayProvider) {
    this.resourceProvider = resourceProvider;
    this.callavikApi = callavikApiProvider;
    this.navigator = navigatorProvider;
    this.amountFormatter = amountFormatterProvider;
    this.dataRepository = dataRepositoryProvider;
    this.currencyConverter = currencyConverterProvider;
    this.tradeAmountAdapter = tradeAmountAdapterProvider;
    this.wizardViewModel = wizardViewModelProvider;
    this.messageDisplay = messageDisplayProvider;
  }

  @Override
  public SendAmountPresenter get() {
    return newInstance();
  }

  /**
   * Calls each provider once, in this order: resources, API, navigator, formatter, repository,
   * converter, amount adapter, wizard view model, message display. That order must match
   * SendAmountPresenter's constructor, and a new presenter results every time.
   */
  public SendAmountPresenter newInstance() {
    return new SendAmountPresenter(resourceProvider.get(), callavikApi.get(), navigator.get(), amountFormatter.get(), dataRepository.get(), currencyConverter.get(), tradeAmountAdapter.get(), wizardViewModel.get(), messageDisplay.get());
  }

  /**
   * Forwards the nine providers unchanged to a new factory.
   */
  public static Factory<SendAmountPresenter> create(
      Provider<ResourceProvider> resourceProvider, Provider<CallavikApi> callavikApiProvider,
      Provider<Navigator> navigatorProvider, Provider<AmountFormatter> amountFormatterProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<TradeAmountAdapter> tradeAmountAdapterProvider,
      Provider<WizardViewModel> wizardViewModelProvider,
      Provider<MessageDisplay> messageDisplayProvider) {
    return new SendAmountPresenterProvider(resourceProvider, callavikApiProvider, navigatorProvider, amountFormatterProvider, dataRepositoryProvider, currencyConverterProvider, tradeAmountAdapterProvider, wizardViewModelProvider, messageDisplayProvider);
  }
}
