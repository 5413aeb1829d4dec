/*
 * Supplies an AirdropApi by passing the Retrofit instance from its provider to
 * ApiModule.provideIeoApi. Each get call repeats that call rather than caching the result.
 */
package com.callavik.callavik.di2;

import com.callavik.callavik.data.remote.AirdropApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RemoteServiceFactory implements Factory<AirdropApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AirdropApi get() {
    return provideRemoteService();
  }

  public AirdropApi provideRemoteService() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideIeoApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AirdropApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteServiceFactory(module, retrofitProvider);
  }
}
