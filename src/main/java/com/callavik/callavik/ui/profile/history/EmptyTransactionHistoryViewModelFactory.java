/*
 * Factory that builds an EmptyTransactionHistoryViewModel from a ResourceProvider. It resolves the
 * provider on every get(), so each call returns a new view model.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.commons.resources.ResourceProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link EmptyTransactionHistoryViewModel} instances from their providers.
 */
public final class EmptyTransactionHistoryViewModelFactory
    implements Factory<EmptyTransactionHistoryViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public EmptyTransactionHistoryViewModelFactory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EmptyTransactionHistoryViewModel get() {
    return create();
  }

  /**
   * The ResourceProvider is requested when the view model is created, not when the factory is
   * constructed.
   */
  public EmptyTransactionHistoryViewModel create() {
    return new EmptyTransactionHistoryViewModel(resourceProvider.get());
  }

  /**
   * Static shortcut with the same effect as calling the constructor.
   */
  public static Factory<EmptyTransactionHistoryViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new EmptyTransactionHistoryViewModelFactory(resourceProvider);
  }
}
