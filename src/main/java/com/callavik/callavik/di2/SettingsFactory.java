/*
 * Supplies a ShortcutHelper by passing a Context from its provider to
 * AppModule.provideShortcutUtil, repeating the call on each get.
 */
package com.callavik.callavik.di2;

import android.content.Context;

import com.callavik.callavik.commons.ShortcutHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<ShortcutHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public SettingsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutHelper get() {
    return provideSettings();
  }

  public ShortcutHelper provideSettings() {
    // Throws NullPointerException if the module returns null rather than a helper.
    return Preconditions.checkNotNull(module.provideShortcutUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShortcutHelper> create(AppModule module, Provider<Context> contextProvider) {
    return new SettingsFactory(module, contextProvider);
  }
}
