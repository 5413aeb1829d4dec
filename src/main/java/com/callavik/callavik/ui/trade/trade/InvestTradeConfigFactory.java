/*
 * Produces InvestTradeConfig instances for Dagger from a resource provider and a navigator
 * provider. The providers are saved at construction and resolved only inside newInstance, which
 * get calls, so every get yields a newly constructed config.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvestTradeConfigFactory implements Factory<InvestTradeConfig> {
    private final Provider<ResourceProvider> commonsProvider;

    private final Provider<Navigator> baseControllerProvider;

    public InvestTradeConfigFactory(Provider<ResourceProvider> commonsProvider, Provider<Navigator> baseControllerProvider) {
        this.commonsProvider = commonsProvider;
        this.baseControllerProvider = baseControllerProvider;
    }

    @Override
    public InvestTradeConfig get() {
        return newInstance();
    }

    /**
     * Each call invokes both providers again, so a config reuses values from an earlier call only
     * if the providers themselves return shared objects.
     */
    public InvestTradeConfig newInstance() {
        return new InvestTradeConfig(this.commonsProvider.get(), this.baseControllerProvider.get());
    }

    public static Factory<InvestTradeConfig> create(Provider<ResourceProvider> commonsProvider, Provider<Navigator> baseControllerProvider) {
        return new InvestTradeConfigFactory(commonsProvider, baseControllerProvider);
    }
}
