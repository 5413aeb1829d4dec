/*
 * Supplies TradeDetailViewModel objects to Dagger from nine providers. The constructor and create
 * only keep the providers. Each get call goes to newInstance, which resolves all nine at that
 * moment and constructs a new view model. Two remote providers are held, one for ApiService and
 * one for CallavikApi, and both are passed on separately. Because Dagger's Factory extends
 * Provider, a TradeFormatterFactory can serve as the TradeFormatter provider.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradeDetailViewModelFactory implements Factory<TradeDetailViewModel> {
    private final Provider<ResourceProvider> commonsProvider;

    private final Provider<ApiService> remoteProvider;

    private final Provider<CallavikApi> remoteConfigProvider;

    private final Provider<MessageDisplay> baseAdapterProvider;

    private final Provider<AmountFormatter> dataAccessProvider;

    private final Provider<DataRepository> dataProvider;

    private final Provider<CurrencyConverter> dataStoreProvider;

    private final Provider<Navigator> baseControllerProvider;

    /**
     * Supplies the trade formatter. Its own dependencies (resources, repository, amount formatting
     * and currency conversion) are the same types as several providers held here.
     */
    private final Provider<TradeFormatter> tradeProvider;

    /**
     * Providers are stored as given and none is checked for null, so a missing one fails only in
     * newInstance.
     */
    public TradeDetailViewModelFactory(Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider, Provider<CallavikApi> remoteConfigProvider, Provider<MessageDisplay> baseAdapterProvider, Provider<AmountFormatter> dataAccessProvider, Provider<DataRepository> dataProvider, Provider<CurrencyConverter> dataStoreProvider, Provider<Navigator> baseControllerProvider, Provider<TradeFormatter> tradeProvider) {
        this.commonsProvider = commonsProvider;
        this.remoteProvider = remoteProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.baseAdapterProvider = baseAdapterProvider;
        this.dataAccessProvider = dataAccessProvider;
        this.dataProvider = dataProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.baseControllerProvider = baseControllerProvider;
        this.tradeProvider = tradeProvider;
    }

    @Override
    public TradeDetailViewModel get() {
        return newInstance();
    }

    /**
     * Argument order follows the field order declared above. The nine get calls run left to right
     * before the constructor, so a provider that throws stops construction and skips the rest.
     */
    public TradeDetailViewModel newInstance() {
        return new TradeDetailViewModel(this.commonsProvider.get(), this.remoteProvider.get(), this.remoteConfigProvider.get(), this.baseAdapterProvider.get(), this.dataAccessProvider.get(), this.dataProvider.get(), this.dataStoreProvider.get(), this.baseControllerProvider.get(), this.tradeProvider.get());
    }

    /**
     * Static counterpart of the constructor that returns the factory as the Factory interface.
     */
    public static Factory<TradeDetailViewModel> create(Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider, Provider<CallavikApi> remoteConfigProvider, Provider<MessageDisplay> baseAdapterProvider, Provider<AmountFormatter> dataAccessProvider, Provider<DataRepository> dataProvider, Provider<CurrencyConverter> dataStoreProvider, Provider<Navigator> baseControllerProvider, Provider<TradeFormatter> tradeProvider) {
        return new TradeDetailViewModelFactory(commonsProvider, remoteProvider, remoteConfigProvider, baseAdapterProvider, dataAccessProvider, dataProvider, dataStoreProvider, baseControllerProvider, tradeProvider);
    }
}
