/*
 * Supplies DepositWizardNavigator objects built from a ResourceProvider and a Navigator. get
 * forwards to newInstance, which resolves both providers and constructs a new navigator on each
 * call. The factory holds only the two providers.
 */
package com.callavik.callavik.ui.trade.deposit;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepositHeaderFactory implements Factory<DepositWizardNavigator> {
    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<Navigator> navigatorProvider;

    public DepositHeaderFactory(Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public DepositWizardNavigator get() {
        return newInstance();
    }

    /**
     * The resource provider is resolved before the navigator, matching the DepositWizardNavigator
     * constructor's parameter order.
     */
    public DepositWizardNavigator newInstance() {
        return new DepositWizardNavigator(resourceProviderProvider.get(), navigatorProvider.get());
    }

    /**
     * Returns a fresh factory on every call.
     */
    public static Factory<DepositWizardNavigator> create(Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider) {
        return new DepositHeaderFactory(resourceProviderProvider, navigatorProvider);
    }
}
