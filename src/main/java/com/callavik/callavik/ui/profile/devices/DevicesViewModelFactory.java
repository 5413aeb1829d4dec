/*
 * Dagger factory for DevicesViewModel. It holds providers for a DevicesAdapter and an ApiService
 * and asks both for a value on every get(), so each call builds a separate view model.
 */
package com.callavik.callavik.ui.profile.devices;

import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.profile.a.DevicesViewModel;
import com.callavik.callavik.ui.profile.a.a.DevicesAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link DevicesViewModel} instances from their providers.
 */
public final class DevicesViewModelFactory implements Factory<DevicesViewModel> {
  private final Provider<DevicesAdapter> adapter;

  private final Provider<ApiService> apiService;

  public DevicesViewModelFactory(Provider<DevicesAdapter> adapterProvider,
      Provider<ApiService> apiServiceProvider) {
    this.adapter = adapterProvider;
    this.apiService = apiServiceProvider;
  }

  @Override
  public DevicesViewModel get() {
    return create();
  }

  /**
   * The adapter is resolved before the API service, matching the DevicesViewModel constructor's
   * argument order.
   */
  public DevicesViewModel create() {
    return new DevicesViewModel(adapter.get(), apiService.get());
  }

  /**
   * Only wraps the two providers; neither is called until get().
   */
  public static Factory<DevicesViewModel> create(Provider<DevicesAdapter> adapter,
      Provider<ApiService> apiService) {
    return new DevicesViewModelFactory(adapter, apiService);
  }
}
