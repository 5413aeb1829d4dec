/*
 * Supplies a String by calling DataModule.getDeviceName on each get, with no caching.
 */
package com.callavik.callavik.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantStringFactory implements Factory<String> {
  private final DataModule module;

  public ConstantStringFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideConstantString();
  }

  public String provideConstantString() {
    // Rejects a null name with a NullPointerException.
    return Preconditions.checkNotNull(module.getDeviceName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(DataModule module) {
    return new ConstantStringFactory(module);
  }
}
