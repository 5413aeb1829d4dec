/*
 * Creates a PayoutProviderPresenter from wizard state, a PayoutProviderAdapter, the data
 * repository and navigation. Providers are kept as given and queried only inside get(), which
 * returns a new presenter on every call.
 */
package com.callavik.callavik.ui.trade.withdraw;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderAdapter;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawFormFactory implements Factory<PayoutProviderPresenter> {
  private final Provider<WizardViewModel> tradeHelperProvider;

  private final Provider<PayoutProviderAdapter> tradeSourceProvider;

  private final Provider<DataRepository> dataRepoProvider;

  private final Provider<Navigator> uiBaseProvider;

  /**
   * The four parameter types are distinct. No provider is called or null-checked until get().
   */
  public WithdrawFormFactory(Provider<WizardViewModel> tradeHelperProvider,
      Provider<PayoutProviderAdapter> tradeSourceProvider,
      Provider<DataRepository> dataRepoProvider, Provider<Navigator> uiBaseProvider) {
    this.tradeHelperProvider = tradeHelperProvider;
    this.tradeSourceProvider = tradeSourceProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.uiBaseProvider = uiBaseProvider;
  }

  @Override
  public PayoutProviderPresenter get() {
    // Wizard state is fetched first and navigation last. Because a new presenter is returned each
    // call, keeping a single presenter requires caching it outside this factory.
    return new PayoutProviderPresenter(tradeHelperProvider.get(), tradeSourceProvider.get(), dataRepoProvider.get(), uiBaseProvider.get());
  }

  public static Factory<PayoutProviderPresenter> create(Provider<WizardViewModel> tradeHelperProvider,
      Provider<PayoutProviderAdapter> tradeSourceProvider,
      Provider<DataRepository> dataRepoProvider, Provider<Navigator> uiBaseProvider) {
    return new WithdrawFormFactory(tradeHelperProvider, tradeSourceProvider, dataRepoProvider, uiBaseProvider);
  }
}
