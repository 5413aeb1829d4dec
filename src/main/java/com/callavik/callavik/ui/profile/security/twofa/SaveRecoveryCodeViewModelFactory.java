/*
 * Builds SaveRecoveryCodeViewModel objects from one Navigator provider. get() delegates to
 * create(), which fetches a Navigator on every call and returns a new view model. The static
 * create overload only wraps the provider in a new factory.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import dagger.internal.Factory;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class SaveRecoveryCodeViewModelFactory implements Factory<SaveRecoveryCodeViewModel> {

  private final Provider<Navigator> baseProvider;

  public SaveRecoveryCodeViewModelFactory(Provider<Navigator> baseProvider) {
    this.baseProvider = baseProvider;
  }

  @Override
  public SaveRecoveryCodeViewModel get() {
    return create();
  }

  public SaveRecoveryCodeViewModel create() {
    return new SaveRecoveryCodeViewModel(
      baseProvider.get()
    );
  }

  public static Factory<SaveRecoveryCodeViewModel> create(Provider<Navigator> baseProvider) {
    return new SaveRecoveryCodeViewModelFactory(baseProvider);
  }

}
