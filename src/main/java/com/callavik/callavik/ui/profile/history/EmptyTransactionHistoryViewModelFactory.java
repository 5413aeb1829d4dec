package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.commons.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Creates {@link EmptyTransactionHistoryViewModel} instances from their providers.
 */
public final class EmptyTransactionHistoryViewModelFactory
    implements b.a.c_2<EmptyTransactionHistoryViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public EmptyTransactionHistoryViewModelFactory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EmptyTransactionHistoryViewModel get() {
    return create();
  }

  /**
   * Each call returns a new view model built from the provider's current ResourceProvider.
   */
  public EmptyTransactionHistoryViewModel create() {
    return new EmptyTransactionHistoryViewModel(resourceProvider.get());
  }

  /**
   * Wraps the provider in a new factory; nothing is cached.
   */
  public static b.a.c_2<EmptyTransactionHistoryViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new EmptyTransactionHistoryViewModelFactory(resourceProvider);
  }
}
