/*
 * Builds TradeFormatter instances for Dagger from providers of resources, the data repository,
 * amount formatting and currency conversion. get delegates to newInstance, which pulls one value
 * from each provider per call and constructs a new formatter. A factory created once through
 * create can therefore hand out any number of formatters.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradeFormatterFactory implements Factory<TradeFormatter> {
    private final Provider<ResourceProvider> commonsProvider;

    private final Provider<DataRepository> dataProvider;

    private final Provider<AmountFormatter> dataAccessProvider;

    private final Provider<CurrencyConverter> dataManagerProvider;

    public TradeFormatterFactory(Provider<ResourceProvider> commonsProvider, Provider<DataRepository> dataProvider, Provider<AmountFormatter> dataAccessProvider, Provider<CurrencyConverter> dataManagerProvider) {
        this.commonsProvider = commonsProvider;
        this.dataProvider = dataProvider;
        this.dataAccessProvider = dataAccessProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public TradeFormatter get() {
        return newInstance();
    }

    /**
     * Values go to the constructor in field order: resources, repository, amount formatter, then
     * the currency converter held in dataManagerProvider. A provider that throws stops the later
     * calls.
     */
    public TradeFormatter newInstance() {
        return new TradeFormatter(this.commonsProvider.get(), this.dataProvider.get(), this.dataAccessProvider.get(), this.dataManagerProvider.get());
    }

    public static Factory<TradeFormatter> create(Provider<ResourceProvider> commonsProvider, Provider<DataRepository> dataProvider, Provider<AmountFormatter> dataAccessProvider, Provider<CurrencyConverter> dataManagerProvider) {
        return new TradeFormatterFactory(commonsProvider, dataProvider, dataAccessProvider, dataManagerProvider);
    }
}
