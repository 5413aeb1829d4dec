/*
 * Dagger factory that builds a TradeEligibility from five providers. The constructor only stores
 * the providers, and nothing is resolved until get(). Each get() call asks every provider once and
 * constructs a fresh TradeEligibility, so any sharing of the dependencies comes from the
 * providers, not from this factory. The static create() wraps the same providers in a new factory.
 */
package com.callavik.callavik.ui.trade;

import com.callavik.callavik.commons.lock.WithdrawLock;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeDataFactory implements Factory<TradeEligibility> {

  private final Provider<CurrencyConverter> accountProvider;

  private final Provider<ResourceProvider> rateProvider;

  private final Provider<DataRepository> settingsProvider;

  private final Provider<ProfileRepository> walletsProvider;

  private final Provider<WithdrawLock> apiProvider;

  public TradeDataFactory(
      Provider<CurrencyConverter> accountProvider,
      Provider<ResourceProvider> rateProvider,
      Provider<DataRepository> settingsProvider,
      Provider<ProfileRepository> walletsProvider,
      Provider<WithdrawLock> apiProvider) {
    this.accountProvider = accountProvider;
    this.rateProvider = rateProvider;
    this.settingsProvider = settingsProvider;
    this.walletsProvider = walletsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TradeEligibility get() {
    // Arguments are positional and must follow the TradeEligibility constructor order:
    // CurrencyConverter, ResourceProvider, DataRepository, ProfileRepository, WithdrawLock.
    return new TradeEligibility(
        accountProvider.get(),
        rateProvider.get(),
        settingsProvider.get(),
        walletsProvider.get(),
        apiProvider.get());
  }

  public static Factory<TradeEligibility> create(
      Provider<CurrencyConverter> accountProvider,
      Provider<ResourceProvider> rateProvider,
      Provider<DataRepository> settingsProvider,
      Provider<ProfileRepository> walletsProvider,
      Provider<WithdrawLock> apiProvider) {
    // Returns the new factory typed as Factory<TradeEligibility>; no provider is called at this
    // point.
    return new TradeDataFactory(
        accountProvider, rateProvider, settingsProvider, walletsProvider, apiProvider);
  }
}
