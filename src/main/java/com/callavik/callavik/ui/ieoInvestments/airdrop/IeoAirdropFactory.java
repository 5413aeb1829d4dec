/*
 * Builds an AirdropViewModel from seven providers, one of which supplies an IeoSoldOutChecker, the
 * type IeoInvestmentsViewModelFactory builds. Construction and create() only store providers.
 * get() delegates to newInstance(), which resolves all seven and returns a new view model each
 * time. Several fields carry the names of other types: walletProvider holds the AmountFormatter,
 * assetProvider the CurrencyConverter, settingsProvider the DataRepository and resourceProvider
 * the MessageDisplay, so wire them by type.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.ieoInvestments.IeoSoldOutChecker;
import com.callavik.callavik.ui.trade.TradeEligibility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IeoAirdropFactory implements Factory {
  private final Provider<TradeEligibility> tradeViewModelProvider;

  private final Provider<IeoSoldOutChecker> ieoViewModelProvider;

  private final Provider<MessageDisplay> resourceProvider;

  private final Provider<ResourceProvider> userSessionProvider;

  private final Provider<AmountFormatter> walletProvider;

  private final Provider<CurrencyConverter> assetProvider;

  private final Provider<DataRepository> settingsProvider;

  /**
   * Stores the seven providers only, so no dependency is created until newInstance() runs.
   */
  public IeoAirdropFactory(
      Provider<TradeEligibility> tradeViewModelProvider,
      Provider<IeoSoldOutChecker> ieoViewModelProvider,
      Provider<MessageDisplay> resourceProvider,
      Provider<ResourceProvider> userSessionProvider,
      Provider<AmountFormatter> walletProvider,
      Provider<CurrencyConverter> assetProvider,
      Provider<DataRepository> settingsProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.ieoViewModelProvider = ieoViewModelProvider;
    this.resourceProvider = resourceProvider;
    this.userSessionProvider = userSessionProvider;
    this.walletProvider = walletProvider;
    this.assetProvider = assetProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Passes the seven results by position in the order the AirdropViewModel constructor takes them.
   * If any provider throws, the providers after it are not called and no view model is built.
   */
  public AirdropViewModel newInstance() {
    return new AirdropViewModel(
        tradeViewModelProvider.get(),
        ieoViewModelProvider.get(),
        resourceProvider.get(),
        userSessionProvider.get(),
        walletProvider.get(),
        assetProvider.get(),
        settingsProvider.get());
  }

  /**
   * Same as the constructor, but returns the factory typed as Factory<AirdropViewModel>.
   */
  public static Factory<AirdropViewModel> create(
      Provider<TradeEligibility> tradeViewModelProvider,
      Provider<IeoSoldOutChecker> ieoViewModelProvider,
      Provider<MessageDisplay> resourceProvider,
      Provider<ResourceProvider> userSessionProvider,
      Provider<AmountFormatter> walletProvider,
      Provider<CurrencyConverter> assetProvider,
      Provider<DataRepository> settingsProvider) {
    return new IeoAirdropFactory(
        tradeViewModelProvider,
        ieoViewModelProvider,
        resourceProvider,
        userSessionProvider,
        walletProvider,
        assetProvider,
        settingsProvider);
  }
}
