/*
 * Builds an AppReviewCardViewModel from a Navigator, a ResourceProvider and a PreferencesStore.
 * Construction and create() only keep the three providers. get() delegates to newInstance(), which
 * resolves all three and returns a new view model on each call.
 */
package com.callavik.callavik.ui.dashboard.reviewPopup;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReviewCardViewModelFactory implements Factory {
  /**
   * Holds the Navigator, whatever its name suggests, and its value is passed first to the view
   * model constructor.
   */
  private final Provider<Navigator> baseViewModelProvider;

  private final Provider<ResourceProvider> userSessionProvider;

  private final Provider<PreferencesStore> reviewStoreProvider;

  public AppReviewCardViewModelFactory(
      Provider<Navigator> baseViewModelProvider,
      Provider<ResourceProvider> userSessionProvider,
      Provider<PreferencesStore> reviewStoreProvider) {
    this.baseViewModelProvider = baseViewModelProvider;
    this.userSessionProvider = userSessionProvider;
    this.reviewStoreProvider = reviewStoreProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Providers are asked in field order. If one throws, those after it are never called and no view
   * model is produced.
   */
  public AppReviewCardViewModel newInstance() {
    return new AppReviewCardViewModel(
        baseViewModelProvider.get(),
        userSessionProvider.get(),
        reviewStoreProvider.get());
  }

  public static Factory<AppReviewCardViewModel> create(
      Provider<Navigator> baseViewModelProvider,
      Provider<ResourceProvider> userSessionProvider,
      Provider<PreferencesStore> reviewStoreProvider) {
    return new AppReviewCardViewModelFactory(
        baseViewModelProvider,
        userSessionProvider,
        reviewStoreProvider);
  }
}
