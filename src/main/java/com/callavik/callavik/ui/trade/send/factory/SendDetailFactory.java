/*
 * Builds a new SendToViewModel on every get() call, asking the held Provider for a
 * ResourceProvider each time; create() is the static entry that wraps that Provider into this
 * factory.
 */
package com.callavik.callavik.ui.trade.send.factory;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendDetailFactory implements Factory<SendToViewModel> {
  private final Provider<ResourceProvider> dependency;

  public SendDetailFactory(Provider<ResourceProvider> dependency) {
    this.dependency = dependency;
  }

  @Override 
  public SendToViewModel get() {
    return new SendToViewModel(dependency.get());
  }

  public static Factory<SendToViewModel> create(Provider<ResourceProvider> dependency) {
    return new SendDetailFactory(dependency);
  }
}
