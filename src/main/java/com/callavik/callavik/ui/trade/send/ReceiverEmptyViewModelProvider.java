/*
 * Produces ReceiverEmptyViewModel objects from a resource provider and a navigator, both held as
 * providers until a view model is requested.
 */
package com.callavik.callavik.ui.trade.send;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiverEmptyViewModelProvider implements Factory<ReceiverEmptyViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Navigator> navigator;

  public ReceiverEmptyViewModelProvider(Provider<ResourceProvider> resourceProvider,
      Provider<Navigator> navigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.navigator = navigatorProvider;
  }

  @Override
  public ReceiverEmptyViewModel get() {
    return newInstance();
  }

  /**
   * Resolves both providers on each call and returns a new view model, passing resources first to
   * match the constructor.
   */
  public ReceiverEmptyViewModel newInstance() {
    return new ReceiverEmptyViewModel(resourceProvider.get(), navigator.get());
  }

  /**
   * Static factory method, and each call wraps the given providers in a new factory object.
   */
  public static Factory<ReceiverEmptyViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigatorProvider) {
    return new ReceiverEmptyViewModelProvider(resourceProvider, navigatorProvider);
  }
}
