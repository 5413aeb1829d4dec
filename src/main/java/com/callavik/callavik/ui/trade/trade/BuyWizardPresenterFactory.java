/*
 * Supplies BuyWizardPresenter objects to Dagger from a resource provider and a navigator provider.
 * create returns a factory that stores both, and get delegates to newInstance, which calls each
 * provider and constructs a new presenter every time.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuyWizardPresenterFactory implements Factory<BuyWizardPresenter> {
    private final Provider<ResourceProvider> commonsProvider;

    private final Provider<Navigator> baseControllerProvider;

    public BuyWizardPresenterFactory(Provider<ResourceProvider> commonsProvider, Provider<Navigator> baseControllerProvider) {
        this.commonsProvider = commonsProvider;
        this.baseControllerProvider = baseControllerProvider;
    }

    @Override
    public BuyWizardPresenter get() {
        return newInstance();
    }

    /**
     * The resource value is fetched before the navigator, in the same order as the fields and the
     * constructor arguments.
     */
    public BuyWizardPresenter newInstance() {
        return new BuyWizardPresenter(this.commonsProvider.get(), this.baseControllerProvider.get());
    }

    public static Factory<BuyWizardPresenter> create(Provider<ResourceProvider> commonsProvider, Provider<Navigator> baseControllerProvider) {
        return new BuyWizardPresenterFactory(commonsProvider, baseControllerProvider);
    }
}
