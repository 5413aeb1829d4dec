/*
 * Builds TwoFaSuccessDeactivatedViewModel objects through Dagger's Factory interface from three
 * providers. get() delegates to create(), which fetches a Navigator, a ResourceProvider and a
 * ProfileRepository on every call and passes them to the constructor in that order. The static
 * create overload only stores the providers in a new factory, so nothing is resolved until a view
 * model is requested.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class TwoFaSuccessDeactivatedViewModelFactory implements Factory<TwoFaSuccessDeactivatedViewModel> {

  private final Provider<Navigator> baseProvider;

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  public TwoFaSuccessDeactivatedViewModelFactory(Provider<Navigator> baseProvider, Provider<ResourceProvider> commonsProvider, Provider<ProfileRepository> repositoryProvider) {
    this.baseProvider = baseProvider;this.commonsProvider = commonsProvider;this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TwoFaSuccessDeactivatedViewModel get() {
    return create();
  }

  /**
   * Each call returns a new instance. Whether the dependencies are shared depends on the
   * providers' scoping.
   */
  public TwoFaSuccessDeactivatedViewModel create() {
    return new TwoFaSuccessDeactivatedViewModel(
      baseProvider.get(), commonsProvider.get(), repositoryProvider.get()
    );
  }

  public static Factory<TwoFaSuccessDeactivatedViewModel> create(Provider<Navigator> baseProvider, Provider<ResourceProvider> commonsProvider, Provider<ProfileRepository> repositoryProvider) {
    return new TwoFaSuccessDeactivatedViewModelFactory(baseProvider, commonsProvider, repositoryProvider);
  }

}
