/*
 * Builds DashboardPortfolioViewModel objects for dependency injection from eleven providers. The
 * constructor and create only record the providers. Each call to get resolves all of them and
 * passes the eleven values, in a fixed order, to a new view model, so every call yields a separate
 * instance. Nothing is cached between calls, so whether dependencies are shared depends on what
 * each provider returns.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPortfolioViewModelFactory implements Factory<DashboardPortfolioViewModel> {
    /**
     * Each field keeps the provider, not the dependency, so resolution waits until get; the eleven
     * fields are final and never reassigned after construction.
     */
    private final Provider<ApiService> apiService;

    private final Provider<MessageDisplay> messageDisplay;

    private final Provider<DataRepository> dataRepository;

    private final Provider<AmountFormatter> amountFormatter;

    private final Provider<EventBus> eventBus;

    private final Provider<ProfileRepository> profileRepository;

    /**
     * This holds a provider of ResourceProvider, which is why the constructor and create
     * parameters carry the doubled name resourceProviderProvider.
     */
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<Navigator> navigator;

    private final Provider<CurrencyConverter> currencyConverter;

    private final Provider<TradeEligibility> tradeEligibility;

    private final Provider<PreferencesStore> preferencesStore;

    /**
     * The parameter order differs from DashboardChartsViewModelFactory: amountFormatter and
     * eventBus come before profileRepository. Callers that pass providers by position must follow
     * this order, not the other factory's.
     */
    public DashboardPortfolioViewModelFactory(Provider<ApiService> apiServiceProvider, Provider<MessageDisplay> messageDisplayProvider, Provider<DataRepository> dataRepositoryProvider, Provider<AmountFormatter> amountFormatterProvider, Provider<EventBus> eventBusProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider, Provider<CurrencyConverter> currencyConverterProvider, Provider<TradeEligibility> tradeEligibilityProvider, Provider<PreferencesStore> preferencesStoreProvider) {
        this.apiService = apiServiceProvider;
        this.messageDisplay = messageDisplayProvider;
        this.dataRepository = dataRepositoryProvider;
        this.amountFormatter = amountFormatterProvider;
        this.eventBus = eventBusProvider;
        this.profileRepository = profileRepositoryProvider;
        this.resourceProvider = resourceProviderProvider;
        this.navigator = navigatorProvider;
        this.currencyConverter = currencyConverterProvider;
        this.tradeEligibility = tradeEligibilityProvider;
        this.preferencesStore = preferencesStoreProvider;
    }

    @Override
    public DashboardPortfolioViewModel get() {
        // Arguments are evaluated left to right, so providers are queried from apiService through
        // preferencesStore; if one throws, later ones are not called and no view model is
        // returned.
        return new DashboardPortfolioViewModel(this.apiService.get(), this.messageDisplay.get(), this.dataRepository.get(), this.amountFormatter.get(), this.eventBus.get(), this.profileRepository.get(), this.resourceProvider.get(), this.navigator.get(), this.currencyConverter.get(), this.tradeEligibility.get(), this.preferencesStore.get());
    }

    /**
     * Returns a new factory on each call, typed as the Factory interface; it adds nothing beyond
     * the constructor.
     */
    public static Factory<DashboardPortfolioViewModel> create(Provider<ApiService> apiServiceProvider, Provider<MessageDisplay> messageDisplayProvider, Provider<DataRepository> dataRepositoryProvider, Provider<AmountFormatter> amountFormatterProvider, Provider<EventBus> eventBusProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider, Provider<CurrencyConverter> currencyConverterProvider, Provider<TradeEligibility> tradeEligibilityProvider, Provider<PreferencesStore> preferencesStoreProvider) {
        return new DashboardPortfolioViewModelFactory(apiServiceProvider, messageDisplayProvider, dataRepositoryProvider, amountFormatterProvider, eventBusProvider, profileRepositoryProvider, resourceProviderProvider, navigatorProvider, currencyConverterProvider, tradeEligibilityProvider, preferencesStoreProvider);
    }
}
