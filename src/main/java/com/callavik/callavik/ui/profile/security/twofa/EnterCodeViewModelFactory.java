package com.callavik.callavik.ui.profile.security.twofa;

import b.a.c_2;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

/**
 * Creates a new EnterCodeViewModel per call. The navigator is its only dependency.
 */
public final class EnterCodeViewModelFactory implements c_2<EnterCodeViewModel> {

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

  /**
   * Does not query the provider at construction.
   */
  public static c_2<EnterCodeViewModel> create(Provider<Navigator> baseProvider) {
    return new EnterCodeViewModelFactory(baseProvider);
  }

}
