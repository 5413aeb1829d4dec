/*
 * Builds FiatSpinnerAdapter objects for dependency injection: the constructor or the static create
 * helper stores two providers, and each get call reads both and passes the context first and the
 * resource provider second into a new adapter.
 */
package com.callavik.callavik.ui.savingsPlan.adapters;

import android.content.Context;

import com.callavik.callavik.commons.resources.ResourceProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsPlanContextFactory implements Factory<FiatSpinnerAdapter> {
  private final Provider<Context> contextProvider;
  private final Provider<ResourceProvider> commonsProvider;

  public SavingsPlanContextFactory(Provider<Context> provider, Provider<ResourceProvider> provider2) {
    this.contextProvider = provider;
    this.commonsProvider = provider2;
  }

  @Override
  public FiatSpinnerAdapter get() {
    return newInstance();
  }

  public FiatSpinnerAdapter newInstance() {
    // A fresh adapter is built on every call, and both providers are queried again each time;
    // nothing here caches the result.
    return new FiatSpinnerAdapter(contextProvider.get(), commonsProvider.get());
  }

  public static Factory<FiatSpinnerAdapter> create(Provider<Context> provider, Provider<ResourceProvider> provider2) {
    return new SavingsPlanContextFactory(provider, provider2);
  }
}
