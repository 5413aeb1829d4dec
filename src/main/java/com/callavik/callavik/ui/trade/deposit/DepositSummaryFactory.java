/*
 * Supplies DepositViewModel instances to the dependency graph, combining seven collaborators:
 * resources, an AmountFormatter, the CallavikApi, the DataRepository, a Navigator, the
 * WizardViewModel and a MessageDisplay. Providers are captured when the factory is built, and
 * values are pulled from them only when get runs. get does this through newInstance, which
 * constructs a new view model per call. The factory keeps no state beyond the seven provider
 * references.
 */
package com.callavik.callavik.ui.trade.deposit;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepositSummaryFactory implements Factory<DepositViewModel> {
    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<AmountFormatter> formatterProvider;

    private final Provider<CallavikApi> remoteProvider;

    private final Provider<DataRepository> dataRepoProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<WizardViewModel> wizardProvider;

    private final Provider<MessageDisplay> messageDisplayProvider;

    /**
     * References are stored without checks, so a null provider only fails later, when newInstance
     * calls get on it.
     */
    public DepositSummaryFactory(Provider<ResourceProvider> resourceProviderProvider, Provider<AmountFormatter> formatterProvider, Provider<CallavikApi> remoteProvider, Provider<DataRepository> dataRepoProvider, Provider<Navigator> navigatorProvider, Provider<WizardViewModel> wizardProvider, Provider<MessageDisplay> messageDisplayProvider)  {
        this.resourceProviderProvider = resourceProviderProvider;
        this.formatterProvider = formatterProvider;
        this.remoteProvider = remoteProvider;
        this.dataRepoProvider = dataRepoProvider;
        this.navigatorProvider = navigatorProvider;
        this.wizardProvider = wizardProvider;
        this.messageDisplayProvider = messageDisplayProvider;
    }

    @Override
    public DepositViewModel get() {
        return newInstance();
    }

    /**
     * Each provider is resolved once per call in the DepositViewModel constructor's parameter
     * order, starting with resources and ending with the message display.
     */
    public DepositViewModel newInstance() {
        return new DepositViewModel(resourceProviderProvider.get(), formatterProvider.get(), remoteProvider.get(), dataRepoProvider.get(), navigatorProvider.get(), wizardProvider.get(), messageDisplayProvider.get());
    }

    /**
     * Returns a separate factory each time it is called.
     */
    public static Factory<DepositViewModel> create(Provider<ResourceProvider> resourceProviderProvider, Provider<AmountFormatter> formatterProvider, Provider<CallavikApi> remoteProvider, Provider<DataRepository> dataRepoProvider, Provider<Navigator> navigatorProvider, Provider<WizardViewModel> wizardProvider, Provider<MessageDisplay> messageDisplayProvider) {
        return new DepositSummaryFactory(resourceProviderProvider, formatterProvider, remoteProvider, dataRepoProvider, navigatorProvider, wizardProvider, messageDisplayProvider);
    }
}
