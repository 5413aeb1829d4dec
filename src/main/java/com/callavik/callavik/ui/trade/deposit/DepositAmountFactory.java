/*
 * Supplies DepositPaymentPresenter objects to the dependency graph. The constructor keeps five
 * providers, for the WizardViewModel, ProviderAdapter, DataRepository, ResourceProvider and
 * MessageDisplay. Every get call routes through newInstance, which asks each provider for a value
 * at that moment and hands all five to a new presenter. No instance is kept, so two calls give two
 * distinct presenters, even if the providers return shared dependencies.
 */
package com.callavik.callavik.ui.trade.deposit;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepositAmountFactory implements Factory<DepositPaymentPresenter> {
    private final Provider<WizardViewModel> wizardProvider;

    private final Provider<ProviderAdapter> providerAdapterProvider;

    private final Provider<DataRepository> dataRepoProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<MessageDisplay> messageDisplayProvider;

    public DepositAmountFactory(Provider<WizardViewModel> wizardProvider, Provider<ProviderAdapter> providerAdapterProvider, Provider<DataRepository> dataRepoProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<MessageDisplay> messageDisplayProvider)  {
        this.wizardProvider = wizardProvider;
        this.providerAdapterProvider = providerAdapterProvider;
        this.dataRepoProvider = dataRepoProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.messageDisplayProvider = messageDisplayProvider;
    }

    @Override
    public DepositPaymentPresenter get() {
        return newInstance();
    }

    /**
     * Arguments are taken in the presenter constructor's parameter order. Providers are invoked
     * left to right, so if an earlier one throws, later ones are never asked.
     */
    public DepositPaymentPresenter newInstance() {
        return new DepositPaymentPresenter(wizardProvider.get(), providerAdapterProvider.get(), dataRepoProvider.get(), resourceProviderProvider.get(), messageDisplayProvider.get());
    }

    /**
     * Static entry point that wraps the five providers in a new factory without resolving any of
     * them.
     */
    public static Factory<DepositPaymentPresenter> create(Provider<WizardViewModel> wizardProvider, Provider<ProviderAdapter> providerAdapterProvider, Provider<DataRepository> dataRepoProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<MessageDisplay> messageDisplayProvider) {
        return new DepositAmountFactory(wizardProvider, providerAdapterProvider, dataRepoProvider, resourceProviderProvider, messageDisplayProvider);
    }

}
