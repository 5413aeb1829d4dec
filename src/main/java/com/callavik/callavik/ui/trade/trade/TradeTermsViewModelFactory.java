/*
 * Supplies TradeTermsViewModel objects to Dagger from a single resource provider. The provider is
 * stored at construction, and each get call goes through newInstance, which reads it and
 * constructs a new view model, so no instance is cached here.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradeTermsViewModelFactory implements Factory<TradeTermsViewModel> {
    private final Provider<ResourceProvider> commonsProvider;

    public TradeTermsViewModelFactory(Provider<ResourceProvider> commonsProvider) {
        this.commonsProvider = commonsProvider;
    }

    @Override
    public TradeTermsViewModel get() {
        return newInstance();
    }

    public TradeTermsViewModel newInstance() {
        return new TradeTermsViewModel(this.commonsProvider.get());
    }

    public static Factory<TradeTermsViewModel> create(Provider<ResourceProvider> commonsProvider) {
        return new TradeTermsViewModelFactory(commonsProvider);
    }
}
