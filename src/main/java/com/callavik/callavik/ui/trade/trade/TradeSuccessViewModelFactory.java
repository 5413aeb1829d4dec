/*
 * Supplies TradeSuccessViewModel objects to Dagger from five providers: the wizard view model,
 * resources, amount formatting, navigation and a preferences store. create and the constructor
 * only record the providers. Each get call reaches newInstance, which resolves them all at that
 * moment and builds a new view model.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradeSuccessViewModelFactory implements Factory<TradeSuccessViewModel> {
    /**
     * Held first because newInstance passes the wizard view model as the first constructor
     * argument of TradeSuccessViewModel.
     */
    private final Provider<WizardViewModel> tradeAdapterProvider;

    private final Provider<ResourceProvider> commonsProvider;

    private final Provider<AmountFormatter> dataAccessProvider;

    private final Provider<Navigator> baseControllerProvider;

    private final Provider<PreferencesStore> dataSourceProvider;

    public TradeSuccessViewModelFactory(Provider<WizardViewModel> tradeAdapterProvider, Provider<ResourceProvider> commonsProvider, Provider<AmountFormatter> dataAccessProvider, Provider<Navigator> baseControllerProvider, Provider<PreferencesStore> dataSourceProvider) {
        this.tradeAdapterProvider = tradeAdapterProvider;
        this.commonsProvider = commonsProvider;
        this.dataAccessProvider = dataAccessProvider;
        this.baseControllerProvider = baseControllerProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public TradeSuccessViewModel get() {
        return newInstance();
    }

    public TradeSuccessViewModel newInstance() {
        // The five get calls run left to right. If one throws, the remaining providers are not
        // called and no view model is created.
        return new TradeSuccessViewModel(this.tradeAdapterProvider.get(), this.commonsProvider.get(), this.dataAccessProvider.get(), this.baseControllerProvider.get(), this.dataSourceProvider.get());
    }

    /**
     * Equivalent to the constructor, returned as the Factory interface.
     */
    public static Factory<TradeSuccessViewModel> create(Provider<WizardViewModel> tradeAdapterProvider, Provider<ResourceProvider> commonsProvider, Provider<AmountFormatter> dataAccessProvider, Provider<Navigator> baseControllerProvider, Provider<PreferencesStore> dataSourceProvider) {
        return new TradeSuccessViewModelFactory(tradeAdapterProvider, commonsProvider, dataAccessProvider, baseControllerProvider, dataSourceProvider);
    }
}
