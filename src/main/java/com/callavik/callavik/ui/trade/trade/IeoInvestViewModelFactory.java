/*
 * Supplies IeoInvestViewModel objects to Dagger from eight dependency providers: resources, amount
 * formatting, the API, the data repository, navigation, the wizard view model, message display and
 * trade eligibility. create and the constructor only store the providers, and nothing is resolved
 * until get, which delegates to newInstance. newInstance calls every provider in field order and
 * builds a new view model per call. Whether the injected dependencies are shared across calls
 * depends on how each provider is bound, not on this class.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IeoInvestViewModelFactory implements Factory<IeoInvestViewModel> {
    private final Provider<ResourceProvider> commonsProvider;

    private final Provider<AmountFormatter> dataAccessProvider;

    private final Provider<CallavikApi> remoteProvider;

    private final Provider<DataRepository> dataProvider;

    private final Provider<Navigator> baseControllerProvider;

    private final Provider<WizardViewModel> tradeAdapterProvider;

    private final Provider<MessageDisplay> baseAdapterProvider;

    private final Provider<TradeEligibility> tradeBridgeProvider;

    /**
     * Each provider is kept as given, with no null check, so a missing one surfaces as a
     * NullPointerException inside newInstance rather than here.
     */
    public IeoInvestViewModelFactory(Provider<ResourceProvider> commonsProvider, Provider<AmountFormatter> dataAccessProvider, Provider<CallavikApi> remoteProvider, Provider<DataRepository> dataProvider, Provider<Navigator> baseControllerProvider, Provider<WizardViewModel> tradeAdapterProvider, Provider<MessageDisplay> baseAdapterProvider, Provider<TradeEligibility> tradeBridgeProvider) {
        this.commonsProvider = commonsProvider;
        this.dataAccessProvider = dataAccessProvider;
        this.remoteProvider = remoteProvider;
        this.dataProvider = dataProvider;
        this.baseControllerProvider = baseControllerProvider;
        this.tradeAdapterProvider = tradeAdapterProvider;
        this.baseAdapterProvider = baseAdapterProvider;
        this.tradeBridgeProvider = tradeBridgeProvider;
    }

    @Override
    public IeoInvestViewModel get() {
        return newInstance();
    }

    /**
     * All eight get calls run left to right before the constructor. If any provider throws, no
     * view model is created and the later providers are not called.
     */
    public IeoInvestViewModel newInstance() {
        return new IeoInvestViewModel(this.commonsProvider.get(), this.dataAccessProvider.get(), this.remoteProvider.get(), this.dataProvider.get(), this.baseControllerProvider.get(), this.tradeAdapterProvider.get(), this.baseAdapterProvider.get(), this.tradeBridgeProvider.get());
    }

    /**
     * Equivalent to the constructor, but returns the factory typed as the Factory interface so
     * callers depend only on that interface.
     */
    public static Factory<IeoInvestViewModel> create(Provider<ResourceProvider> commonsProvider, Provider<AmountFormatter> dataAccessProvider, Provider<CallavikApi> remoteProvider, Provider<DataRepository> dataProvider, Provider<Navigator> baseControllerProvider, Provider<WizardViewModel> tradeAdapterProvider, Provider<MessageDisplay> baseAdapterProvider, Provider<TradeEligibility> tradeBridgeProvider) {
        return new IeoInvestViewModelFactory(commonsProvider, dataAccessProvider, remoteProvider, dataProvider, baseControllerProvider, tradeAdapterProvider, baseAdapterProvider, tradeBridgeProvider);
    }
}
