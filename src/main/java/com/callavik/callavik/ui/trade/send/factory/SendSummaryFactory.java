/*
 * Builds a new InternalTransferViewModel on every get() call, asking the held Provider for a
 * ResourceProvider each time; create() is the static entry that wraps that Provider into this
 * factory for the graph.
 */
package com.callavik.callavik.ui.trade.send.factory;

import com.callavik.callavik.commons.resources.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendSummaryFactory implements Factory<InternalTransferViewModel> {
  private final Provider<ResourceProvider> dependency;

  public SendSummaryFactory(Provider<ResourceProvider> dependency) {
    this.dependency = dependency;
  }

  @Override 
  public InternalTransferViewModel get() {
    return new InternalTransferViewModel(dependency.get());
  }

  public static Factory<InternalTransferViewModel> create(Provider<ResourceProvider> dependency) {
    return new SendSummaryFactory(dependency);
  }
}
