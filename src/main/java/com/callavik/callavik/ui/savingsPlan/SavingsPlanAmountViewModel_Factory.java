/*
 * Creates SavingsPlanAmountViewModel objects from four Providers: the remote API, amount
 * formatting, message display and resources. The providers are stored at construction or through
 * create. get resolves all four on each call and builds a new view model.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsPlanAmountViewModel_Factory implements Factory<SavingsPlanAmountViewModel> {
  /**
   * accountProvider supplies the AmountFormatter and adapterProvider the MessageDisplay, so read
   * each field by its type.
   */
  private final Provider<CallavikApi> remoteProvider;

  private final Provider<AmountFormatter> accountProvider;

  private final Provider<MessageDisplay> adapterProvider;

  private final Provider<ResourceProvider> commonsProvider;

  public SavingsPlanAmountViewModel_Factory(Provider<CallavikApi> remoteProvider,
      Provider<AmountFormatter> accountProvider, Provider<MessageDisplay> adapterProvider,
      Provider<ResourceProvider> commonsProvider) {
    this.remoteProvider = remoteProvider;
    this.accountProvider = accountProvider;
    this.adapterProvider = adapterProvider;
    this.commonsProvider = commonsProvider;
  }

  @Override
  public SavingsPlanAmountViewModel get() {
    // The order is remote API, formatter, message display, resources, matching the constructor.
    // The four types differ, so a wrong order would not compile.
    return new SavingsPlanAmountViewModel(remoteProvider.get(), accountProvider.get(), adapterProvider.get(), commonsProvider.get());
  }

  public static Factory<SavingsPlanAmountViewModel> create(Provider<CallavikApi> remoteProvider,
      Provider<AmountFormatter> accountProvider, Provider<MessageDisplay> adapterProvider,
      Provider<ResourceProvider> commonsProvider) {
    return new SavingsPlanAmountViewModel_Factory(remoteProvider, accountProvider, adapterProvider, commonsProvider);
  }
}
