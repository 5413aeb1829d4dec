/*
 * Builds EnterCodeViewModel objects from one Navigator provider. get() delegates to create(),
 * which fetches a Navigator on each call and constructs a new view model. The static overload only
 * wraps the provider.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import dagger.internal.Factory;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class EnterCodeViewModelFactory implements Factory<EnterCodeViewModel> {

  private final Provider<Navigator> baseProvider;

  public EnterCodeViewModelFactory(Provider<Navigator> baseProvider) {
    this.baseProvider = baseProvider;
  }

  @Override
  public EnterCodeViewModel get() {
    return create();
  }

  public EnterCodeViewModel create() {
    return new EnterCodeViewModel(
      baseProvider.get()
    );
  }

  public static Factory<EnterCodeViewModel> create(Provider<Navigator> baseProvider) {
    return new EnterCodeViewModelFactory(baseProvider);
  }

}
