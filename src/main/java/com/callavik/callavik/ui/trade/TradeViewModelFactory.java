/*
 * Dagger factory for TradeViewModel that holds six providers and resolves them only inside get().
 * Each get() call reads every provider once and constructs a new TradeViewModel, so repeated calls
 * never return the same view model instance. The TradeEligibility argument is also obtained
 * through a provider, so it is resolved during that same get() call. create() is the static way to
 * build this factory.
 */
package com.callavik.callavik.ui.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeViewModelFactory implements Factory<TradeViewModel> {

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DataRepository> settingsProvider;

  private final Provider<MessageDisplay> resourcesProvider;

  private final Provider<ProfileRepository> walletProvider;

  private final Provider<TradeEligibility> tradeProvider;

  private final Provider<ResourceProvider> rateProvider;

  public TradeViewModelFactory(
      Provider<Navigator> navigatorProvider,
      Provider<DataRepository> settingsProvider,
      Provider<MessageDisplay> resourcesProvider,
      Provider<ProfileRepository> walletProvider,
      Provider<TradeEligibility> tradeProvider,
      Provider<ResourceProvider> rateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
    this.walletProvider = walletProvider;
    this.tradeProvider = tradeProvider;
    this.rateProvider = rateProvider;
  }

  @Override
  public TradeViewModel get() {
    // Order matches the TradeViewModel constructor: Navigator, DataRepository, MessageDisplay,
    // ProfileRepository, TradeEligibility, ResourceProvider. resourcesProvider supplies the
    // MessageDisplay, not a ResourceProvider.
    return new TradeViewModel(
        navigatorProvider.get(),
        settingsProvider.get(),
        resourcesProvider.get(),
        walletProvider.get(),
        tradeProvider.get(),
        rateProvider.get());
  }

  public static Factory<TradeViewModel> create(
      Provider<Navigator> navigatorProvider,
      Provider<DataRepository> settingsProvider,
      Provider<MessageDisplay> resourcesProvider,
      Provider<ProfileRepository> walletProvider,
      Provider<TradeEligibility> tradeProvider,
      Provider<ResourceProvider> rateProvider) {
    // Same argument order as the constructor. Every parameter has a distinct Provider type, so
    // swapping two of them fails to compile.
    return new TradeViewModelFactory(
        navigatorProvider,
        settingsProvider,
        resourcesProvider,
        walletProvider,
        tradeProvider,
        rateProvider);
  }
}
