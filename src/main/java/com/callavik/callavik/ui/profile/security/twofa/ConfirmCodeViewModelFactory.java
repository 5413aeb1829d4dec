/*
 * Builds ConfirmCodeViewModel objects through Dagger's Factory interface from five providers.
 * get() delegates to create(), which asks each provider for a value on every call and passes them
 * in this order: Navigator, ApiService, MessageDisplay, ResourceProvider, ProfileRepository. The
 * static create overload only stores the providers in a new factory, so nothing is resolved at
 * that point.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class ConfirmCodeViewModelFactory implements Factory<ConfirmCodeViewModel> {

  private final Provider<Navigator> baseProvider;

  private final Provider<ApiService> remoteProvider;

  private final Provider<MessageDisplay> adapterProvider;

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  public ConfirmCodeViewModelFactory(Provider<Navigator> baseProvider, Provider<ApiService> remoteProvider, Provider<MessageDisplay> adapterProvider, Provider<ResourceProvider> commonsProvider, Provider<ProfileRepository> repositoryProvider) {
    this.baseProvider = baseProvider;this.remoteProvider = remoteProvider;this.adapterProvider = adapterProvider;this.commonsProvider = commonsProvider;this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmCodeViewModel get() {
    return create();
  }

  /**
   * Returns a new instance per call. Sharing of the injected objects comes only from how each
   * provider is scoped. This argument order must follow the ConfirmCodeViewModel constructor.
   */
  public ConfirmCodeViewModel create() {
    return new ConfirmCodeViewModel(
      baseProvider.get(), remoteProvider.get(), adapterProvider.get(), commonsProvider.get(), repositoryProvider.get()
    );
  }

  public static Factory<ConfirmCodeViewModel> create(Provider<Navigator> baseProvider, Provider<ApiService> remoteProvider, Provider<MessageDisplay> adapterProvider, Provider<ResourceProvider> commonsProvider, Provider<ProfileRepository> repositoryProvider) {
    return new ConfirmCodeViewModelFactory(baseProvider, remoteProvider, adapterProvider, commonsProvider, repositoryProvider);
  }

}
