/*
 * Creates an EmptyWalletViewModel from four providers: trade eligibility, resources, navigation
 * and the profile repository. The constructor stores the providers, and each get call goes through
 * createInteractor. createInteractor resolves every provider once and constructs a new view model.
 * Callers normally obtain an instance through the static create method.
 */
package com.callavik.callavik.ui.wallets.detail;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDetailInteractorFactory implements Factory {

    private final Provider<TradeEligibility> tradeEligibility;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<Navigator> navigator;

    private final Provider<ProfileRepository> profileRepository;

    /**
     * Returns Object because Factory is implemented raw; create exposes the typed
     * Factory<EmptyWalletViewModel>.
     */
    @Override
    public Object get() {
        return createInteractor();
    }

    public WalletDetailInteractorFactory(Provider<TradeEligibility> tradeEligibility,
                                         Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigator, Provider<ProfileRepository> profileRepository) {
        this.tradeEligibility = tradeEligibility;
        this.resourceProvider = resourceProvider;
        this.navigator = navigator;
        this.profileRepository = profileRepository;
    }

    /**
     * Argument order differs from WalletDetailViewModelFactory: here TradeEligibility comes first,
     * matching the EmptyWalletViewModel constructor. A provider that throws stops construction
     * before the later providers are asked.
     */
    public EmptyWalletViewModel createInteractor() {
        return new EmptyWalletViewModel(tradeEligibility.get(), resourceProvider.get(), navigator.get(),
                profileRepository.get());
    }

    public static Factory<EmptyWalletViewModel> create(Provider<TradeEligibility> tradeEligibility,
                                                       Provider<ResourceProvider> resourceProvider,
                                                       Provider<Navigator> navigator,
                                                       Provider<ProfileRepository> profileRepository) {
        return new WalletDetailInteractorFactory(tradeEligibility, resourceProvider, navigator, profileRepository);
    }
}
