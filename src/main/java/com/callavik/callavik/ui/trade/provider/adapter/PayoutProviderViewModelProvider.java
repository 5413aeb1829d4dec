/*
 * Builds PayoutProviderViewModel objects for Dagger from three injected providers. The providers
 * are stored when the factory is made and are only asked for values when get() or newInstance()
 * runs. Each view model therefore receives whatever the providers return at that moment.
 */
package com.callavik.callavik.ui.trade.provider.adapter;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutProviderViewModelProvider implements
    Factory<PayoutProviderViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AmountFormatter> amountFormatter;

  private final Provider<Navigator> navigator;

  public PayoutProviderViewModelProvider(Provider<ResourceProvider> resourceProvider,
      Provider<AmountFormatter> amountFormatterProvider, Provider<Navigator> navigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.amountFormatter = amountFormatterProvider;
    this.navigator = navigatorProvider;
  }

  @Override
  public PayoutProviderViewModel get() {
    return newInstance();
  }

  /**
   * The argument order must match the PayoutProviderViewModel constructor: resources, then
   * formatter, then navigator. Each call creates a new view model.
   */
  public PayoutProviderViewModel newInstance() {
    return new PayoutProviderViewModel(resourceProvider.get(), amountFormatter.get(), navigator.get());
  }

  /**
   * Unlike the parameterless factories, this makes a new factory on every call because each one
   * holds the given providers.
   */
  public static Factory<PayoutProviderViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AmountFormatter> amountFormatterProvider,
      Provider<Navigator> navigatorProvider) {
    return new PayoutProviderViewModelProvider(resourceProvider, amountFormatterProvider, navigatorProvider);
  }
}
