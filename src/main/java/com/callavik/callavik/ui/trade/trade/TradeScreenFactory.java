/*
 * Builds a new SellTradeConfig on each get() from a ResourceProvider and a Navigator, both fetched
 * from their providers only at that moment; create wraps the constructor.
 */
package com.callavik.callavik.ui.trade.trade;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradeScreenFactory implements Factory<SellTradeConfig> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<Navigator> uiBaseProvider;

  public TradeScreenFactory(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider) {
    this.commonsProvider = commonsProvider;
    this.uiBaseProvider = uiBaseProvider;
  }

  @Override 
  public SellTradeConfig get() {
    // Resources are fetched before the navigator, so a failure in the first provider means the
    // second is never called.
    return new SellTradeConfig(commonsProvider.get(), uiBaseProvider.get());
  }

  public static Factory<SellTradeConfig> create(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider) {
    return new TradeScreenFactory(commonsProvider, uiBaseProvider);
  }
}
