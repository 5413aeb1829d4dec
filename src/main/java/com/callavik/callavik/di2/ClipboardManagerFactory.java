/*
 * Supplies a ClipboardManager by passing a Context from its provider to
 * AppModule.getClipboardManager. Each get call asks the provider and the module again, with no
 * caching.
 */
package com.callavik.callavik.di2;

import android.content.ClipboardManager;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ClipboardManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager();
  }

  public ClipboardManager provideClipboardManager() {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(module.getClipboardManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClipboardManager> create(AppModule module, Provider<Context> contextProvider) {
    return new ClipboardManagerFactory(module, contextProvider);
  }
}
