/*
 * Creates DepositSepaViewModel objects for injection, wiring eight collaborators, among them an
 * AmountFormatter, the WizardViewModel, a Navigator, a CallavikApi, a SepaInformationAdapter, the
 * Android ClipboardManager and a Toaster. The factory itself only stores providers, and resolution
 * waits until get. get delegates to newInstance, which calls every provider once and passes the
 * results to a new view model. Because nothing is remembered between calls, each get returns a
 * separate instance.
 */
package com.callavik.callavik.ui.trade.deposit;

import android.content.ClipboardManager;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepositClipboardFactory implements Factory<DepositSepaViewModel> {

    private final Provider<AmountFormatter> amountFormatterProvider;

    private final Provider<WizardViewModel> wizardProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<CallavikApi> remoteProvider;

    private final Provider<SepaInformationAdapter> sepaInformationAdapterProvider;

    /**
     * Android clipboard service, resolved only when newInstance runs, so the view model receives
     * whatever instance the provider supplies at creation time.
     */
    private final Provider<ClipboardManager> clipboardManagerProvider;

    private final Provider<Toaster> toasterProvider;

    public DepositClipboardFactory(Provider<AmountFormatter> amountFormatterProvider, Provider<WizardViewModel> wizardProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider, Provider<CallavikApi> remoteProvider, Provider<SepaInformationAdapter> sepaInformationAdapterProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<Toaster> toasterProvider) {
        this.amountFormatterProvider = amountFormatterProvider;
        this.wizardProvider = wizardProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
        this.remoteProvider = remoteProvider;
        this.sepaInformationAdapterProvider = sepaInformationAdapterProvider;
        this.clipboardManagerProvider = clipboardManagerProvider;
        this.toasterProvider = toasterProvider;
    }


    @Override
    public DepositSepaViewModel get() {
        return newInstance();
    }

    /**
     * Eight provider lookups happen in this argument order, which has to line up with the
     * DepositSepaViewModel constructor. An exception from any provider aborts creation before
     * later providers are asked.
     */
    public DepositSepaViewModel newInstance() {
        return new DepositSepaViewModel(amountFormatterProvider.get(),  wizardProvider.get(), resourceProviderProvider.get(), navigatorProvider.get(), remoteProvider.get(), sepaInformationAdapterProvider.get(), clipboardManagerProvider.get(), toasterProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the create methods of the dependency-free
     * factories in this package, which return one shared instance.
     */
    public static Factory<DepositSepaViewModel> create(Provider<AmountFormatter> amountFormatterProvider, Provider<WizardViewModel> wizardProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider, Provider<CallavikApi> remoteProvider, Provider<SepaInformationAdapter> sepaInformationAdapterProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<Toaster> toasterProvider) {
        return new DepositClipboardFactory(amountFormatterProvider, wizardProvider, resourceProviderProvider, navigatorProvider, remoteProvider, sepaInformationAdapterProvider, clipboardManagerProvider, toasterProvider);
    }

}
