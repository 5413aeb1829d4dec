/*
 * Builds a new SignInValidator on each get() from the single ResourceProvider it holds; create()
 * is a static shortcut to the constructor.
 */
package com.callavik.callavik.ui.onboarding;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import javax.inject.Provider;

public final class TwoFactorViewModelFactory implements Factory<SignInValidator> {
  private final Provider<ResourceProvider> analytics;

  public TwoFactorViewModelFactory(Provider<ResourceProvider> analytics) {
    this.analytics = analytics;
  }

  @Override
  public SignInValidator get() {
    return newInstance();
  }

  public SignInValidator newInstance() {
    // The ResourceProvider is resolved on every call, not once at construction.
    return new SignInValidator(analytics.get());
  }

  public static Factory<SignInValidator> create(Provider<ResourceProvider> analytics) {
    return new TwoFactorViewModelFactory(analytics);
  }
}
