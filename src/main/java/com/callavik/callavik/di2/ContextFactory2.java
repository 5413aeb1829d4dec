/*
 * Supplies the Context returned by AppModule.getContext each time get is called.
 */
package com.callavik.callavik.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory2 implements Factory<Context> {
  private final AppModule module;

  public ContextFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    // Fails with a NullPointerException if the module has no context to return.
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory2(module);
  }
}
