/*
 * Supplies SavingsPlanCardViewModel objects to the dashboard's dependency graph. Providers are
 * stored at construction and resolved only inside get, which passes their values to the view model
 * constructor in the order the fields are declared. Unlike the portfolio and charts factories, it
 * receives a CallavikApi and a Toaster instead of an ApiService, alongside the MessageDisplay.
 */
package com.callavik.callavik.ui.dashboard;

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
 * This factory produces SavingsPlanCardViewModel instances, built from eight providers.
 */
public final class DashboardViewModelFactory implements Factory<SavingsPlanCardViewModel> {
    /**
     * Provider fields are final and assigned once in the constructor, so a factory instance always
     * resolves the same eight providers.
     */
    private final Provider<Navigator> navigator;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<AmountFormatter> amountFormatter;

    private final Provider<CurrencyConverter> currencyConverter;

    private final Provider<DataRepository> dataRepository;

    private final Provider<CallavikApi> callavikApi;

    /**
     * Toaster and messageDisplay are both passed to the view model, each from its own provider.
     */
    private final Provider<Toaster> toaster;

    private final Provider<MessageDisplay> messageDisplay;

    /**
     * No argument is checked; a null provider is accepted here and shows up as a
     * NullPointerException only when get dereferences it.
     */
    public DashboardViewModelFactory(Provider<Navigator> navigatorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AmountFormatter> amountFormatterProvider, Provider<CurrencyConverter> currencyConverterProvider, Provider<DataRepository> dataRepositoryProvider, Provider<CallavikApi> callavikApiProvider, Provider<Toaster> toasterProvider, Provider<MessageDisplay> messageDisplayProvider) {
        this.navigator = navigatorProvider;
        this.resourceProvider = resourceProviderProvider;
        this.amountFormatter = amountFormatterProvider;
        this.currencyConverter = currencyConverterProvider;
        this.dataRepository = dataRepositoryProvider;
        this.callavikApi = callavikApiProvider;
        this.toaster = toasterProvider;
        this.messageDisplay = messageDisplayProvider;
    }

    @Override
    public SavingsPlanCardViewModel get() {
        // Each call returns a new SavingsPlanCardViewModel, so callers that need one shared
        // instance must keep it themselves. Providers are resolved in constructor order, from
        // navigator first to message display last. An exception from any of them stops
        // construction.
        return new SavingsPlanCardViewModel(this.navigator.get(), this.resourceProvider.get(), this.amountFormatter.get(), this.currencyConverter.get(), this.dataRepository.get(), this.callavikApi.get(), this.toaster.get(), this.messageDisplay.get());
    }

    /**
     * Wraps the constructor, taking the same eight providers in the same order; each call builds a
     * separate factory.
     */
    public static Factory<SavingsPlanCardViewModel> create(Provider<Navigator> navigatorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AmountFormatter> amountFormatterProvider, Provider<CurrencyConverter> currencyConverterProvider, Provider<DataRepository> dataRepositoryProvider, Provider<CallavikApi> callavikApiProvider, Provider<Toaster> toasterProvider, Provider<MessageDisplay> messageDisplayProvider) {
        return new DashboardViewModelFactory(navigatorProvider, resourceProviderProvider, amountFormatterProvider, currencyConverterProvider, dataRepositoryProvider, callavikApiProvider, toasterProvider, messageDisplayProvider);
    }
}
