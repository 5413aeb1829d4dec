/*
 * Builds a new DestinationTagViewModel on every get() call from a ResourceProvider and a
 * MessageDisplay, each fetched from its Provider at call time; create() wraps both Providers into
 * this factory.
 */
package com.callavik.callavik.ui.trade.send.factory;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.errors.MessageDisplay;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendHistoryFactory implements Factory<DestinationTagViewModel> {
  private final Provider<ResourceProvider> dependency;

  private final Provider<MessageDisplay> eventBus;

  public SendHistoryFactory(Provider<ResourceProvider> dependency,
      Provider<MessageDisplay> eventBus) {
    this.dependency = dependency;
    this.eventBus = eventBus;
  }

  @Override 
  public DestinationTagViewModel get() {
    // Arguments go in constructor order, resources first and MessageDisplay second; the two
    // Providers are asked in that order on each call.
    return new DestinationTagViewModel(dependency.get(), eventBus.get());
  }

  public static Factory<DestinationTagViewModel> create(Provider<ResourceProvider> dependency,
      Provider<MessageDisplay> eventBus) {
    return new SendHistoryFactory(dependency, eventBus);
  }
}
