/*
 * Builds ChangePasswordViewModel objects through Dagger's Factory interface from five stored
 * providers. The field names do not match their types: resourcesProvider supplies the
 * PasswordValidator. get() delegates to create(). create() fetches one value from each provider
 * per call and passes them in this order: ResourceProvider, ApiService, PasswordValidator,
 * Navigator, MessageDisplay. The static create overload only stores the providers in a new
 * factory.
 */
package com.callavik.callavik.ui.profile.security;

import dagger.internal.Factory;
import com.callavik.callavik.commons.injection.PasswordValidator;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class SecurityViewModelFactory implements Factory<ChangePasswordViewModel> {

  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<ApiService> remoteProvider;

  private final Provider<PasswordValidator> resourcesProvider;

  private final Provider<Navigator> baseProvider;

  private final Provider<MessageDisplay> adapterProvider;

  public SecurityViewModelFactory(Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider, Provider<PasswordValidator> resourcesProvider, Provider<Navigator> baseProvider, Provider<MessageDisplay> adapterProvider) {
    this.commonsProvider = commonsProvider;this.remoteProvider = remoteProvider;this.resourcesProvider = resourcesProvider;this.baseProvider = baseProvider;this.adapterProvider = adapterProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return create();
  }

  /**
   * A new view model is built on every call, and the providers are queried again each time. If the
   * ChangePasswordViewModel constructor parameters are reordered, this argument list must change
   * to match.
   */
  public ChangePasswordViewModel create() {
    return new ChangePasswordViewModel(
      commonsProvider.get(), remoteProvider.get(), resourcesProvider.get(), baseProvider.get(), adapterProvider.get()
    );
  }

  public static Factory<ChangePasswordViewModel> create(Provider<ResourceProvider> commonsProvider, Provider<ApiService> remoteProvider, Provider<PasswordValidator> resourcesProvider, Provider<Navigator> baseProvider, Provider<MessageDisplay> adapterProvider) {
    return new SecurityViewModelFactory(commonsProvider, remoteProvider, resourcesProvider, baseProvider, adapterProvider);
  }

}
