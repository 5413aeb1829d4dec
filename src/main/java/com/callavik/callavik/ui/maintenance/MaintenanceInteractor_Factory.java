/*
 * Returns a new MaintenancePresenter on every get. It is built from the ApiService that the single
 * provider returns at call time, not at construction.
 */
package com.callavik.callavik.ui.maintenance;

import com.callavik.callavik.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceInteractor_Factory implements Factory<MaintenancePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MaintenanceInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MaintenancePresenter get() {
    return newInstance();
  }

  /**
   * Static shortcut for the constructor, typed as the Factory interface.
   */
  public static Factory<MaintenancePresenter> create(Provider<ApiService> apiServiceProvider) {
    return new MaintenanceInteractor_Factory(apiServiceProvider);
  }

  public MaintenancePresenter newInstance() {
    return new MaintenancePresenter(apiServiceProvider.get());
  }
}
