/*
 * Builds a new ContactViewModel on every get() call, asking the held Provider for a
 * ResourceProvider each time; create() is the static entry that wraps that Provider into this
 * factory.
 */
package com.callavik.callavik.ui.trade.send.factory;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendFeeFactory implements Factory<ContactViewModel> {
  private final Provider<ResourceProvider> dependency;

  public SendFeeFactory(Provider<ResourceProvider> dependency) {
    this.dependency = dependency;
  }

  @Override 
  public ContactViewModel get() {
    return new ContactViewModel(dependency.get());
  }

  public static Factory<ContactViewModel> create(Provider<ResourceProvider> dependency) {
    return new SendFeeFactory(dependency);
  }
}
