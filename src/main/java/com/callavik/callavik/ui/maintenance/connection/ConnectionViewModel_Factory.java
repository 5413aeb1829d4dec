/*
 * Builds a new InternetConnectionPresenter on each get call. It passes in whatever ApiService the
 * stored provider returns at that moment; the provider is not called before then.
 */
package com.callavik.callavik.ui.maintenance.connection;

import com.callavik.callavik.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionViewModel_Factory implements Factory<InternetConnectionPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ConnectionViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InternetConnectionPresenter get() {
    return newInstance();
  }

  /**
   * Same as calling the constructor, but returns the Factory interface type.
   */
  public static Factory<InternetConnectionPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new ConnectionViewModel_Factory(apiServiceProvider);
  }

  public InternetConnectionPresenter newInstance() {
    return new InternetConnectionPresenter(apiServiceProvider.get());
  }
}
