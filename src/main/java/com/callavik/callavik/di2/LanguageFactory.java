/*
 * Supplies a Language by passing a Context from its provider to AppModule.getDeviceLanguage,
 * repeating both calls on every get.
 */
package com.callavik.callavik.di2;

import android.content.Context;

import com.callavik.callavik.data.model.enums.Language;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageFactory implements Factory<Language> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public LanguageFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Language get() {
    return provideLanguage();
  }

  public Language provideLanguage() {
    // A null language from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getDeviceLanguage(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Language> create(AppModule module, Provider<Context> contextProvider) {
    return new LanguageFactory(module, contextProvider);
  }
}
