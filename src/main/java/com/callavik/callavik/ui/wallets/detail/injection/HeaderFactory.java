/*
 * Produces TransactionDetailsFormatter instances for Dagger from providers of resources, the data
 * repository, an amount formatter and a currency converter. Construction only stores the
 * providers. get delegates to createHeader, which resolves all four and builds a new formatter on
 * each call.
 */
package com.callavik.callavik.ui.wallets.detail.injection;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderFactory implements Factory<TransactionDetailsFormatter> {
    /**
     * Fields are numbered by the formatter constructor's parameter positions, and createHeader
     * passes them in that same order.
     */
    private final Provider<ResourceProvider> arg0Provider;
    private final Provider<DataRepository> arg1Provider;
    private final Provider<AmountFormatter> arg2Provider;
    private final Provider<CurrencyConverter> arg3Provider;

    public HeaderFactory(Provider<ResourceProvider> arg0Provider, Provider<DataRepository> arg1Provider, Provider<AmountFormatter> arg2Provider, Provider<CurrencyConverter> arg3Provider) {
        this.arg0Provider = arg0Provider;
        this.arg1Provider = arg1Provider;
        this.arg2Provider = arg2Provider;
        this.arg3Provider = arg3Provider;
    }

    @Override
    public TransactionDetailsFormatter get() {
        return createHeader();
    }

    /**
     * Returns a new factory over the given providers without calling any of them.
     */
    public static Factory<TransactionDetailsFormatter> create(Provider<ResourceProvider> arg0Provider, Provider<DataRepository> arg1Provider, Provider<AmountFormatter> arg2Provider, Provider<CurrencyConverter> arg3Provider) {
        return new HeaderFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider);
    }

    public TransactionDetailsFormatter createHeader() {
        return new TransactionDetailsFormatter(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
    }
}
