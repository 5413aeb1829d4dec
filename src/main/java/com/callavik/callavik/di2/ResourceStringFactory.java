/*
 * Supplies a String from DataModule.provideDeviceId, using a Context taken from its provider, on
 * every get call.
 */
package com.callavik.callavik.di2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceStringFactory implements Factory<String> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public ResourceStringFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideResourceString();
  }

  public String provideResourceString() {
    // A null id from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideDeviceId(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(DataModule module, Provider<Context> contextProvider) {
    return new ResourceStringFactory(module, contextProvider);
  }
}
