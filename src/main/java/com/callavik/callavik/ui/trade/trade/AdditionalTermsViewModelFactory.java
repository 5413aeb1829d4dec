/*
 * Builds AdditionalTermsViewModel objects for Dagger from two providers kept since construction.
 * The static create wraps the providers. Each get call goes through newInstance, which reads both
 * providers only at that moment and passes their values to the view model constructor.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdditionalTermsViewModelFactory implements Factory<AdditionalTermsViewModel> {
    private final Provider<ResourceProvider> commonsProvider;

    private final Provider<Navigator> baseControllerProvider;

    /**
     * Providers are stored without checks, so a null one fails only when newInstance calls it.
     */
    public AdditionalTermsViewModelFactory(Provider<ResourceProvider> commonsProvider, Provider<Navigator> baseControllerProvider) {
        this.commonsProvider = commonsProvider;
        this.baseControllerProvider = baseControllerProvider;
    }

    @Override
    public AdditionalTermsViewModel get() {
        return newInstance();
    }

    public AdditionalTermsViewModel newInstance() {
        return new AdditionalTermsViewModel(this.commonsProvider.get(), this.baseControllerProvider.get());
    }

    public static Factory<AdditionalTermsViewModel> create(Provider<ResourceProvider> commonsProvider, Provider<Navigator> baseControllerProvider) {
        return new AdditionalTermsViewModelFactory(commonsProvider, baseControllerProvider);
    }
}
