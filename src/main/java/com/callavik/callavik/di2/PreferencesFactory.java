/*
 * Supplies a ResourceProvider by passing a Context from its provider to
 * AppModule.provideResourceProvider. Each get call repeats this, so caching depends on the module.
 */
package com.callavik.callavik.di2;

import android.content.Context;

import com.callavik.callavik.commons.resources.ResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return providePreferences();
  }

  public ResourceProvider providePreferences() {
    // Throws NullPointerException if the module returns null instead of a provider.
    return Preconditions.checkNotNull(module.provideResourceProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceProvider> create(AppModule module, Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }
}
