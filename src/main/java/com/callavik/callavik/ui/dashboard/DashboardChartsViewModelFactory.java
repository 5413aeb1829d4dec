/*
 * Builds DashboardChartsViewModel objects for dependency injection. The seven providers passed to
 * the constructor or to create are kept unchanged. Each call to get asks every provider for its
 * current value and passes the seven results to a new view model. No provider is queried until get
 * runs, so creating the factory does not touch any dependency.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardChartsViewModelFactory implements Factory<DashboardChartsViewModel> {
    /**
     * Held as a provider rather than an instance, so the ApiService is resolved on each get call
     * and not when the factory is built.
     */
    private final Provider<ApiService> apiService;

    private final Provider<MessageDisplay> messageDisplay;

    private final Provider<DataRepository> dataRepository;

    private final Provider<ProfileRepository> profileRepository;

    private final Provider<AmountFormatter> amountFormatter;

    private final Provider<EventBus> eventBus;

    private final Provider<Navigator> navigator;

    /**
     * Parameters are stored as given with no null check; a null provider fails only later, when
     * get dereferences it.
     */
    public DashboardChartsViewModelFactory(Provider<ApiService> apiServiceProvider, Provider<MessageDisplay> messageDisplayProvider, Provider<DataRepository> dataRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<AmountFormatter> amountFormatterProvider, Provider<EventBus> eventBusProvider, Provider<Navigator> navigatorProvider) {
        this.apiService = apiServiceProvider;
        this.messageDisplay = messageDisplayProvider;
        this.dataRepository = dataRepositoryProvider;
        this.profileRepository = profileRepositoryProvider;
        this.amountFormatter = amountFormatterProvider;
        this.eventBus = eventBusProvider;
        this.navigator = navigatorProvider;
    }

    @Override
    public DashboardChartsViewModel get() {
        // Java evaluates these arguments left to right, so providers are queried from apiService
        // to navigator; the order must match the parameter order of the view model constructor.
        return new DashboardChartsViewModel(this.apiService.get(), this.messageDisplay.get(), this.dataRepository.get(), this.profileRepository.get(), this.amountFormatter.get(), this.eventBus.get(), this.navigator.get());
    }

    /**
     * Static entry point that does the same as the constructor and returns the result typed as the
     * Factory interface.
     */
    public static Factory<DashboardChartsViewModel> create(Provider<ApiService> apiServiceProvider, Provider<MessageDisplay> messageDisplayProvider, Provider<DataRepository> dataRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<AmountFormatter> amountFormatterProvider, Provider<EventBus> eventBusProvider, Provider<Navigator> navigatorProvider) {
        return new DashboardChartsViewModelFactory(apiServiceProvider, messageDisplayProvider, dataRepositoryProvider, profileRepositoryProvider, amountFormatterProvider, eventBusProvider, navigatorProvider);
    }
}
