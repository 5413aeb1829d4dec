/*
 * Supplies ActivityEmptyViewModel objects through the Factory interface from three stored
 * providers: resources, navigation and trade eligibility. The providers are only kept at
 * construction. Values are fetched when get() delegates to newInstance(), so each call builds a
 * separate view model.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityEmptyViewModelFactory
    implements Factory<ActivityEmptyViewModel> {
  private final Provider<ResourceProvider> appSettings;

  private final Provider<Navigator> navigator;

  private final Provider<TradeEligibility> tradeNavigator;

  public ActivityEmptyViewModelFactory(
      Provider<ResourceProvider> appSettings,
      Provider<Navigator> navigator,
      Provider<TradeEligibility> tradeNavigator) {
    this.appSettings = appSettings;
    this.navigator = navigator;
    this.tradeNavigator = tradeNavigator;
  }

  @Override
  public ActivityEmptyViewModel get() {
    return newInstance();
  }

  public ActivityEmptyViewModel newInstance() {
    // Arguments are evaluated left to right, so the ResourceProvider, Navigator and
    // TradeEligibility providers are queried in that order. If one throws, the later ones are
    // skipped and no view model is built.
    return new ActivityEmptyViewModel(
        appSettings.get(), navigator.get(), tradeNavigator.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory<ActivityEmptyViewModel>.
   */
  public static Factory<ActivityEmptyViewModel> create(
      Provider<ResourceProvider> appSettings,
      Provider<Navigator> navigator,
      Provider<TradeEligibility> tradeNavigator) {
    return new ActivityEmptyViewModelFactory(appSettings, navigator, tradeNavigator);
  }
}
