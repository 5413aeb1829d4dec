/*
 * Supplies OfferViewModelImpl objects to Dagger from eight providers covering resources, amount
 * formatting, the API, the data repository, navigation, the wizard view model, message display and
 * trade eligibility. The constructor and static create only store these providers. get forwards to
 * newInstance, which resolves every provider at call time and constructs a new view model on each
 * call. Any sharing between view models comes from how the providers are bound, since this class
 * keeps no instance of its own.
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

public final class OfferViewModelImplFactory implements Factory<OfferViewModelImpl> {
    private final Provider<ResourceProvider> commonsProvider;

    private final Provider<AmountFormatter> dataAccessProvider;

    private final Provider<CallavikApi> remoteProvider;

    private final Provider<DataRepository> dataProvider;

    private final Provider<Navigator> baseControllerProvider;

    private final Provider<WizardViewModel> tradeAdapterProvider;

    private final Provider<MessageDisplay> baseAdapterProvider;

    private final Provider<TradeEligibility> tradeBridgeProvider;

    /**
     * Fields are assigned one-to-one from the parameters with no validation, so a null provider is
     * noticed only as a NullPointerException when newInstance runs.
     */
    public OfferViewModelImplFactory(Provider<ResourceProvider> commonsProvider, Provider<AmountFormatter> dataAccessProvider, Provider<CallavikApi> remoteProvider, Provider<DataRepository> dataProvider, Provider<Navigator> baseControllerProvider, Provider<WizardViewModel> tradeAdapterProvider, Provider<MessageDisplay> baseAdapterProvider, Provider<TradeEligibility> tradeBridgeProvider) {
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
    public OfferViewModelImpl get() {
        return newInstance();
    }

    /**
     * Arguments are evaluated left to right in field order. An exception from one provider stops
     * the later ones from being called, and no view model is built.
     */
    public OfferViewModelImpl newInstance() {
        return new OfferViewModelImpl(this.commonsProvider.get(), this.dataAccessProvider.get(), this.remoteProvider.get(), this.dataProvider.get(), this.baseControllerProvider.get(), this.tradeAdapterProvider.get(), this.baseAdapterProvider.get(), this.tradeBridgeProvider.get());
    }

    /**
     * Gives the same result as calling the constructor, typed as the Factory interface.
     */
    public static Factory<OfferViewModelImpl> create(Provider<ResourceProvider> commonsProvider, Provider<AmountFormatter> dataAccessProvider, Provider<CallavikApi> remoteProvider, Provider<DataRepository> dataProvider, Provider<Navigator> baseControllerProvider, Provider<WizardViewModel> tradeAdapterProvider, Provider<MessageDisplay> baseAdapterProvider, Provider<TradeEligibility> tradeBridgeProvider) {
        return new OfferViewModelImplFactory(commonsProvider, dataAccessProvider, remoteProvider, dataProvider, baseControllerProvider, tradeAdapterProvider, baseAdapterProvider, tradeBridgeProvider);
    }
}
