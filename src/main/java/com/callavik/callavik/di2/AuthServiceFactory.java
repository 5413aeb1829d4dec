/*
 * Supplies a CallavikApi by passing the Retrofit instance from its provider to
 * ApiModule.provideCallavikApi. Each get call repeats that call rather than caching the result.
 */
package com.callavik.callavik.di2;

import com.callavik.callavik.data.remote.CallavikApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AuthServiceFactory implements Factory<CallavikApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallavikApi get() {
    return provideAuthService();
  }

  public CallavikApi provideAuthService() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideCallavikApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallavikApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthServiceFactory(module, retrofitProvider);
  }
}
