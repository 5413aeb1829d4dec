/*
 * Builds a new SwapItemViewModel on every get() call from seven collaborators fetched from their
 * Providers at call time. These are resources, an ApiService, an EventBus, a Navigator, an
 * AmountFormatter, a CurrencyConverter and a DataRepository. create() wraps the seven Providers
 * into this factory.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwapMainFactory implements Factory<SwapItemViewModel> {
  private final Provider<ResourceProvider> dependency;

  private final Provider<ApiService> remoteApi;

  /**
   * Despite its name, this field holds the EventBus Provider, passed as the third constructor
   * argument.
   */
  private final Provider<EventBus> userRepository;

  private final Provider<Navigator> navigator;

  /**
   * Despite its name, this field holds the AmountFormatter Provider, passed as the fifth argument.
   */
  private final Provider<AmountFormatter> dataRepository;

  /**
   * Despite its name, this field holds the CurrencyConverter Provider, passed as the sixth
   * argument.
   */
  private final Provider<CurrencyConverter> priceRepository;

  private final Provider<DataRepository> assetRepository;

  public SwapMainFactory(Provider<ResourceProvider> dependency,
      Provider<ApiService> remoteApi, Provider<EventBus> userRepository,
      Provider<Navigator> navigator, Provider<AmountFormatter> dataRepository,
      Provider<CurrencyConverter> priceRepository, Provider<DataRepository> assetRepository) {
    this.dependency = dependency;
    this.remoteApi = remoteApi;
    this.userRepository = userRepository;
    this.navigator = navigator;
    this.dataRepository = dataRepository;
    this.priceRepository = priceRepository;
    this.assetRepository = assetRepository;
  }

  @Override 
  public SwapItemViewModel get() {
    // Every Provider is asked once per call, in constructor order; any sharing of these objects
    // between view models depends on the Providers' scopes.
    return new SwapItemViewModel(dependency.get(), remoteApi.get(), userRepository.get(), navigator.get(), dataRepository.get(), priceRepository.get(), assetRepository.get());
  }

  public static Factory<SwapItemViewModel> create(Provider<ResourceProvider> dependency,
      Provider<ApiService> remoteApi, Provider<EventBus> userRepository,
      Provider<Navigator> navigator, Provider<AmountFormatter> dataRepository,
      Provider<CurrencyConverter> priceRepository, Provider<DataRepository> assetRepository) {
    return new SwapMainFactory(dependency, remoteApi, userRepository, navigator, dataRepository, priceRepository, assetRepository);
  }
}
