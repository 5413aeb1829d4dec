/*
 * Builds ChartItemViewModel objects from five stored providers, resolving every provider again on
 * each get call and passing the results to a new view model.
 */
package com.callavik.callavik.ui.dashboard.chart;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces the concrete ChartItemViewModel, not the ChartViewModel interface, so callers receive
 * the implementation type directly.
 */
public final class ChartViewModelFactory implements Factory<ChartItemViewModel> {
    /**
     * These five providers match the first five of DashboardViewModelFactory, in the same order
     * from navigator to dataRepository.
     */
    private final Provider<Navigator> navigator;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<AmountFormatter> amountFormatter;

    private final Provider<CurrencyConverter> currencyConverter;

    private final Provider<DataRepository> dataRepository;

    /**
     * Stores the providers without calling them, so constructing the factory never creates a
     * dependency.
     */
    public ChartViewModelFactory(Provider<Navigator> navigatorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AmountFormatter> amountFormatterProvider, Provider<CurrencyConverter> currencyConverterProvider, Provider<DataRepository> dataRepositoryProvider) {
        this.navigator = navigatorProvider;
        this.resourceProvider = resourceProviderProvider;
        this.amountFormatter = amountFormatterProvider;
        this.currencyConverter = currencyConverterProvider;
        this.dataRepository = dataRepositoryProvider;
    }

    @Override
    public ChartItemViewModel get() {
        // Providers are queried in argument order, navigator first; each call returns a new
        // ChartItemViewModel rather than a cached one.
        return new ChartItemViewModel(this.navigator.get(), this.resourceProvider.get(), this.amountFormatter.get(), this.currencyConverter.get(), this.dataRepository.get());
    }

    /**
     * Does the same as the constructor and returns the result typed as a Factory of
     * ChartItemViewModel.
     */
    public static Factory<ChartItemViewModel> create(Provider<Navigator> navigatorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AmountFormatter> amountFormatterProvider, Provider<CurrencyConverter> currencyConverterProvider, Provider<DataRepository> dataRepositoryProvider) {
        return new ChartViewModelFactory(navigatorProvider, resourceProviderProvider, amountFormatterProvider, currencyConverterProvider, dataRepositoryProvider);
    }
}
