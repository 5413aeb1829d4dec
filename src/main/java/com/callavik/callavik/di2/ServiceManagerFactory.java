/*
 * Supplies an AccessTokenProvider by calling DataModule.provideAccessTokenProvider with an
 * RxSharedPreferences and a Context, each drawn fresh from its own provider on every get. No
 * instance is kept between calls.
 */
package com.callavik.callavik.di2;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import android.content.Context;

import com.callavik.callavik.commons.AccessTokenProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceManagerFactory implements Factory<AccessTokenProvider> {
  private final DataModule module;

  /**
   * Provider of the RxSharedPreferences passed as the module method's first argument.
   */
  private final Provider<RxSharedPreferences> dependencyProvider;

  private final Provider<Context> contextProvider;

  public ServiceManagerFactory(DataModule module, Provider<RxSharedPreferences> dependencyProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenProvider get() {
    return provideServiceManager();
  }

  public AccessTokenProvider provideServiceManager() {
    // The preferences argument is fetched before the context. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideAccessTokenProvider(dependencyProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccessTokenProvider> create(DataModule module,
      Provider<RxSharedPreferences> dependencyProvider, Provider<Context> contextProvider) {
    return new ServiceManagerFactory(module, dependencyProvider, contextProvider);
  }
}
