/*
 * Builds SecurityViewModel objects through Dagger's Factory interface, using six providers held in
 * final fields. get() only delegates to create(). create() calls get() on every provider each time
 * it runs and passes the results to the constructor in a fixed order: Navigator, ResourceProvider,
 * ApiService, MessageDisplay, ProfileRepository, PreferencesStore. The static create overload only
 * wraps the providers in a new factory, so no provider is asked for a value until get() or
 * create() is called.
 */
package com.callavik.callavik.ui.profile.security;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class SecurityPresenterFactory implements Factory<SecurityViewModel> {

  private final Provider<Navigator> baseProvider;

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ApiService> remoteProvider;

  private final Provider<MessageDisplay> adapterProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<PreferencesStore> dataProvider;

  public SecurityPresenterFactory(Provider<Navigator> baseProvider, Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider, Provider<MessageDisplay> adapterProvider, Provider<ProfileRepository> repositoryProvider, Provider<PreferencesStore> dataProvider) {
    this.baseProvider = baseProvider;this.commonsProvider = commonsProvider;this.remoteProvider = remoteProvider;this.adapterProvider = adapterProvider;this.repositoryProvider = repositoryProvider;this.dataProvider = dataProvider;
  }

  @Override
  public SecurityViewModel get() {
    return create();
  }

  /**
   * Each call returns a new SecurityViewModel. Whether the dependencies are shared between
   * instances depends on each provider's own scoping. The argument order must match the
   * constructor's parameter order, because two parameters of the same type would not be caught by
   * the compiler.
   */
  public SecurityViewModel create() {
    return new SecurityViewModel(
      baseProvider.get(), commonsProvider.get(), remoteProvider.get(), adapterProvider.get(), repositoryProvider.get(), dataProvider.get()
    );
  }

  public static Factory<SecurityViewModel> create(Provider<Navigator> baseProvider, Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider, Provider<MessageDisplay> adapterProvider, Provider<ProfileRepository> repositoryProvider, Provider<PreferencesStore> dataProvider) {
    return new SecurityPresenterFactory(baseProvider, commonsProvider, remoteProvider, adapterProvider, repositoryProvider, dataProvider);
  }

}
