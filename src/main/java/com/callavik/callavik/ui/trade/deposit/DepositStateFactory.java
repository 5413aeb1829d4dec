/*
 * Creates DepositPaymentViewModel objects for injection from seven providers: a data repository, a
 * navigator, the wizard view model, a TradeApi client, resources, a MessageDisplay and a Toaster.
 * The remote dependency here is typed as TradeApi, not the CallavikApi taken by several other
 * deposit factories. The factory only stores providers at construction. Each get goes through
 * newInstance, which calls every provider once and builds a new view model, so nothing is cached
 * between calls.
 */
package com.callavik.callavik.ui.trade.deposit;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.TradeApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepositStateFactory implements Factory<DepositPaymentViewModel> {
    private final Provider<DataRepository> dataRepoProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<WizardViewModel> wizardProvider;

    /**
     * Typed as TradeApi, so only a binding for that type can satisfy this provider.
     */
    private final Provider<TradeApi> remoteProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<MessageDisplay> messageDisplayProvider;

    private final Provider<Toaster> toasterProvider;


    public DepositStateFactory(Provider<DataRepository> dataRepoProvider, Provider<Navigator> navigatorProvider, Provider<WizardViewModel> wizardProvider, Provider<TradeApi> remoteProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<MessageDisplay> messageDisplayProvider, Provider<Toaster> toasterProvider) {
        this.dataRepoProvider = dataRepoProvider;
        this.navigatorProvider = navigatorProvider;
        this.wizardProvider = wizardProvider;
        this.remoteProvider = remoteProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.messageDisplayProvider = messageDisplayProvider;
        this.toasterProvider = toasterProvider;
    }

    @Override
    public DepositPaymentViewModel get() {
        return newInstance();
    }

    /**
     * Argument order mirrors the DepositPaymentViewModel constructor. Providers are asked left to
     * right, and one that throws stops creation before the later providers run.
     */
    public DepositPaymentViewModel newInstance() {
        return new DepositPaymentViewModel(dataRepoProvider.get(), navigatorProvider.get(), wizardProvider.get(), remoteProvider.get(), resourceProviderProvider.get(), messageDisplayProvider.get(), toasterProvider.get());
    }

    /**
     * Static hook that forwards the seven providers unchanged to a new factory.
     */
    public static Factory<DepositPaymentViewModel> create(Provider<DataRepository> dataRepoProvider, Provider<Navigator> navigatorProvider,
                                                          Provider<WizardViewModel> wizardProvider, Provider<TradeApi> remoteProvider,
                                                          Provider<ResourceProvider> resourceProviderProvider,
                                                          Provider<MessageDisplay> messageDisplayProvider, Provider<Toaster> toasterProvider) {
        return new DepositStateFactory(dataRepoProvider, navigatorProvider, wizardProvider, remoteProvider, resourceProviderProvider, messageDisplayProvider, toasterProvider);
    }

}
