/*
 * Builds SavingsPlanViewModel objects for Dagger. The constructor stores one Provider per
 * dependency, and each get() pulls a value from all eight providers and passes them to a new view
 * model. Whether those values are fresh or shared is up to the providers. The factory itself keeps
 * no view model, so every get() returns a new SavingsPlanViewModel.
 */
package com.callavik.callavik.ui.profile;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link SavingsPlanViewModel} instances from their providers.
 */
public final class SavingsPlanViewModelFactory implements Factory<SavingsPlanViewModel> {
  /**
   * Fields are declared in a different order from the constructor parameters. create() passes them
   * in constructor order, starting with navigator, and only that order has to match the view
   * model.
   */
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<Navigator> navigator;
  private final Provider<AmountFormatter> formatter;
  private final Provider<CurrencyConverter> currencyConverter;
  private final Provider<DataRepository> dataRepository;
  private final Provider<CallavikApi> api;
  private final Provider<Toaster> toaster;
  private final Provider<MessageDisplay> messageDisplay;

  /**
   * Takes the navigator provider first and then resourceProvider. The static create(...) forwards
   * its arguments in this exact order.
   */
  public SavingsPlanViewModelFactory(Provider<Navigator> navigatorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AmountFormatter> formatterProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<CallavikApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<MessageDisplay> messageDisplayProvider) {
    this.navigator = navigatorProvider;
    this.resourceProvider = resourceProviderProvider;
    this.formatter = formatterProvider;
    this.currencyConverter = currencyConverterProvider;
    this.dataRepository = dataRepositoryProvider;
    this.api = apiProvider;
    this.toaster = toasterProvider;
    this.messageDisplay = messageDisplayProvider;
  }

  @Override
  public SavingsPlanViewModel get() {
    return create();
  }

  /**
   * Calls get() on each provider once per view model, in the order navigator, resource provider,
   * formatter, converter, repository, API, toaster, message display. If any provider throws, the
   * exception propagates and no view model is built.
   */
  public SavingsPlanViewModel create() {
    return new SavingsPlanViewModel(navigator.get(),
        resourceProvider.get(),
        formatter.get(),
        currencyConverter.get(),
        dataRepository.get(),
        api.get(),
        toaster.get(),
        messageDisplay.get());
  }

  /**
   * Static entry point that only wraps the eight providers in a new factory; no provider is called
   * until get().
   */
  public static Factory<SavingsPlanViewModel> create(Provider<Navigator> navigator,
      Provider<ResourceProvider> resourceProvider, Provider<AmountFormatter> formatter,
      Provider<CurrencyConverter> currencyConverter, Provider<DataRepository> dataRepository,
      Provider<CallavikApi> api, Provider<Toaster> toaster,
      Provider<MessageDisplay> messageDisplay) {
    return new SavingsPlanViewModelFactory(navigator, resourceProvider, formatter,
        currencyConverter, dataRepository, api, toaster, messageDisplay);
  }
}
