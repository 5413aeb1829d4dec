/*
 * Creates WalletEmptyViewModel objects from four providers. These are the same four dependency
 * types that WalletDetailInteractorFactory uses for EmptyWalletViewModel, in a different order.
 * get delegates to createViewModel, which resolves every provider and constructs a new view model
 * each time.
 */
package com.callavik.callavik.ui.wallets.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDetailViewModelFactory implements Factory {
  private final Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider;

  private final Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator;

  private final Provider<com.callavik.callavik.ui.trade.TradeEligibility> tradeEligibility;

  private final Provider<com.callavik.callavik.data.ProfileRepository> profileRepository;

  /**
   * Returns Object because Factory is implemented raw; each call builds a new view model.
   */
  @Override
  public Object get() {
    return createViewModel();
  }

  public WalletDetailViewModelFactory(Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider,
                                      Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator, Provider<com.callavik.callavik.ui.trade.TradeEligibility> tradeEligibility, Provider<com.callavik.callavik.data.ProfileRepository> profileRepository) {
    this.resourceProvider = resourceProvider;
    this.navigator = navigator;
    this.tradeEligibility = tradeEligibility;
    this.profileRepository = profileRepository;
  }

  /**
   * Resolves providers in the order ResourceProvider, Navigator, TradeEligibility,
   * ProfileRepository. An exception from one stops construction before the rest are asked.
   */
  public WalletEmptyViewModel createViewModel() {
        return new WalletEmptyViewModel(resourceProvider.get(), navigator.get(), tradeEligibility.get(),
                profileRepository.get());
    }

  /**
   * Returns a typed factory; the providers are stored, not resolved.
   */
  public static Factory<WalletEmptyViewModel> create(Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProvider, Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigator, Provider<com.callavik.callavik.ui.trade.TradeEligibility> tradeEligibility, Provider<com.callavik.callavik.data.ProfileRepository> profileRepository) {
    return new WalletDetailViewModelFactory(resourceProvider, navigator, tradeEligibility, profileRepository);
  }
}
