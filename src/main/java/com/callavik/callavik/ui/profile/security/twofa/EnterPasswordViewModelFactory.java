/*
 * Builds EnterPasswordViewModel objects through Dagger's Factory interface from four providers.
 * get() delegates to create(), which asks every provider for a value on each call and passes them
 * in this order: Navigator, ApiService, MessageDisplay, ResourceProvider. The static create
 * overload only stores the providers in a new factory.
 */
package com.callavik.callavik.ui.profile.security.twofa;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class EnterPasswordViewModelFactory implements Factory<EnterPasswordViewModel> {

  private final Provider<Navigator> baseProvider;

  private final Provider<ApiService> remoteProvider;

  private final Provider<MessageDisplay> adapterProvider;

  private final Provider<ResourceProvider> commonsProvider;

  public EnterPasswordViewModelFactory(Provider<Navigator> baseProvider, Provider<ApiService> remoteProvider, Provider<MessageDisplay> adapterProvider, Provider<ResourceProvider> commonsProvider) {
    this.baseProvider = baseProvider;this.remoteProvider = remoteProvider;this.adapterProvider = adapterProvider;this.commonsProvider = commonsProvider;
  }

  @Override
  public EnterPasswordViewModel get() {
    return create();
  }

  /**
   * Each call yields a distinct view model. The argument list must track the constructor's
   * parameter order when either one changes.
   */
  public EnterPasswordViewModel create() {
    return new EnterPasswordViewModel(
      baseProvider.get(), remoteProvider.get(), adapterProvider.get(), commonsProvider.get()
    );
  }

  public static Factory<EnterPasswordViewModel> create(Provider<Navigator> baseProvider, Provider<ApiService> remoteProvider, Provider<MessageDisplay> adapterProvider, Provider<ResourceProvider> commonsProvider) {
    return new EnterPasswordViewModelFactory(baseProvider, remoteProvider, adapterProvider, commonsProvider);
  }

}
