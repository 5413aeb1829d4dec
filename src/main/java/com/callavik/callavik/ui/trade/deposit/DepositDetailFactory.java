/*
 * Builds DepositResultViewModel instances from four providers: a ResourceProvider, a Navigator, an
 * AmountFormatter and a Toaster. Each get delegates to newInstance, which resolves all four
 * providers and constructs a new view model, keeping no reference to it.
 */
package com.callavik.callavik.ui.trade.deposit;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepositDetailFactory implements Factory<DepositResultViewModel> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<AmountFormatter> formatterProvider;

    private final Provider<Toaster> toasterProvider;


    public DepositDetailFactory(Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider, Provider<AmountFormatter> formatterProvider, Provider<Toaster> toasterProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
        this.formatterProvider = formatterProvider;
        this.toasterProvider = toasterProvider;
    }

    @Override
    public DepositResultViewModel get() {
        return newInstance();
    }

    /**
     * Providers are consulted in constructor order, once per call. Repeated calls therefore yield
     * distinct view models, which may still share whatever objects the providers return.
     */
    public DepositResultViewModel newInstance() {
        return new DepositResultViewModel(resourceProviderProvider.get(), navigatorProvider.get(), formatterProvider.get(), toasterProvider.get());
    }

    /**
     * Wraps the four providers in a new factory, and nothing is resolved until get is called.
     */
    public static Factory<DepositResultViewModel> create(Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider, Provider<AmountFormatter> formatterProvider, Provider<Toaster> toasterProvider) {
        return new DepositDetailFactory(resourceProviderProvider, navigatorProvider, formatterProvider, toasterProvider);
    }

}
