/*
 * Builds a new ContactFieldViewModel on every get() call, asking the held Provider for a
 * ResourceProvider at that moment; create() wraps a given Provider into this factory so the
 * dependency graph can call get() later.
 */
package com.callavik.callavik.ui.trade.send.factory;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendConfirmFactory implements Factory<ContactFieldViewModel> {
  private final Provider<ResourceProvider> dependency;

  public SendConfirmFactory(Provider<ResourceProvider> dependency) {
    this.dependency = dependency;
  }

  @Override 
  public ContactFieldViewModel get() {
    return new ContactFieldViewModel(dependency.get());
  }

  public static Factory<ContactFieldViewModel> create(Provider<ResourceProvider> dependency) {
    return new SendConfirmFactory(dependency);
  }
}
