/*
 * Builds TwoFaSuccessViewModel objects through Dagger's Factory interface from four providers.
 * get() delegates to create(), which asks each provider for a value on every call and passes
 * Navigator, ResourceProvider, ProfileRepository and PreferencesStore to the constructor in that
 * order. The static create overload only wraps the providers in a new factory.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class TwoFaSuccessViewModelFactory implements Factory<TwoFaSuccessViewModel> {

  private final Provider<Navigator> baseProvider;

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<PreferencesStore> dataProvider;

  public TwoFaSuccessViewModelFactory(Provider<Navigator> baseProvider, Provider<ResourceProvider> commonsProvider, Provider<ProfileRepository> repositoryProvider, Provider<PreferencesStore> dataProvider) {
    this.baseProvider = baseProvider;this.commonsProvider = commonsProvider;this.repositoryProvider = repositoryProvider;this.dataProvider = dataProvider;
  }

  @Override
  public TwoFaSuccessViewModel get() {
    return create();
  }

  /**
   * A new view model is returned per call. Keep this argument order aligned with the
   * TwoFaSuccessViewModel constructor when either one changes.
   */
  public TwoFaSuccessViewModel create() {
    return new TwoFaSuccessViewModel(
      baseProvider.get(), commonsProvider.get(), repositoryProvider.get(), dataProvider.get()
    );
  }

  public static Factory<TwoFaSuccessViewModel> create(Provider<Navigator> baseProvider, Provider<ResourceProvider> commonsProvider, Provider<ProfileRepository> repositoryProvider, Provider<PreferencesStore> dataProvider) {
    return new TwoFaSuccessViewModelFactory(baseProvider, commonsProvider, repositoryProvider, dataProvider);
  }

}
