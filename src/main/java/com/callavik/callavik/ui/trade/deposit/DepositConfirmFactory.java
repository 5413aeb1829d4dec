/*
 * Produces DepositAmountPresenter objects for the injection graph. Eight providers are held,
 * covering resources, the CallavikApi, navigation, amount formatting, the DataRepository, a
 * CurrencyConverter, a TradeAmountAdapter and the WizardViewModel. get hands off to newInstance,
 * which resolves every provider once per call and constructs a new presenter from the results, so
 * no presenter is reused across calls. The constructor does no work beyond storing references.
 */
package com.callavik.callavik.ui.trade.deposit;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.base.TradeAmountAdapter;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepositConfirmFactory implements Factory<DepositAmountPresenter> {
    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<CallavikApi> remoteProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<AmountFormatter> formatterProvider;

    private final Provider<DataRepository> dataRepoProvider;

    private final Provider<CurrencyConverter> converterProvider;

    private final Provider<TradeAmountAdapter> adapterProvider;

    private final Provider<WizardViewModel> wizardProvider;

    /**
     * Parameters are stored as given. A null provider is not rejected here and would only surface
     * as a NullPointerException when newInstance calls get on it.
     */
    public DepositConfirmFactory(Provider<ResourceProvider> resourceProviderProvider, Provider<CallavikApi> remoteProvider, Provider<Navigator> navigatorProvider, Provider<AmountFormatter> formatterProvider, Provider<DataRepository> dataRepoProvider, Provider<CurrencyConverter> converterProvider, Provider<TradeAmountAdapter> adapterProvider, Provider<WizardViewModel> wizardProvider)  {
        this.resourceProviderProvider = resourceProviderProvider;
        this.remoteProvider = remoteProvider;
        this.navigatorProvider = navigatorProvider;
        this.formatterProvider = formatterProvider;
        this.dataRepoProvider = dataRepoProvider;
        this.converterProvider = converterProvider;
        this.adapterProvider = adapterProvider;
        this.wizardProvider = wizardProvider;
    }

    @Override
    public DepositAmountPresenter get() {
        return newInstance();
    }

    /**
     * Argument order follows the DepositAmountPresenter constructor. Providers run left to right,
     * so resourceProviderProvider is asked first and wizardProvider last, and a throwing provider
     * stops the ones after it.
     */
    public DepositAmountPresenter newInstance() {
        return new DepositAmountPresenter(resourceProviderProvider.get(), remoteProvider.get(), navigatorProvider.get(), formatterProvider.get(), dataRepoProvider.get(), converterProvider.get(), adapterProvider.get(), wizardProvider.get());
    }

    /**
     * Static creation hook whose parameter list mirrors the constructor exactly and returns a new
     * factory per call.
     */
    public static Factory<DepositAmountPresenter> create(Provider<ResourceProvider> resourceProviderProvider, Provider<CallavikApi> remoteProvider, Provider<Navigator> navigatorProvider, Provider<AmountFormatter> formatterProvider, Provider<DataRepository> dataRepoProvider, Provider<CurrencyConverter> converterProvider, Provider<TradeAmountAdapter> adapterProvider, Provider<WizardViewModel> wizardProvider) {
        return new DepositConfirmFactory(resourceProviderProvider, remoteProvider, navigatorProvider, formatterProvider, dataRepoProvider, converterProvider, adapterProvider, wizardProvider);
    }

}
