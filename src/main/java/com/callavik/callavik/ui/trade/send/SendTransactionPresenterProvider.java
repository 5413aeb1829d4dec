/*
 * Supplies SendTransactionPresenter objects wired with resources, navigation, the profile
 * repository, the remote API, the wizard view model, message display and toasts. The factory keeps
 * seven providers. On each get() or newInstance() it fetches one value from each and constructs a
 * separate presenter.
 */
package com.callavik.callavik.ui.trade.send;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendTransactionPresenterProvider implements
    Factory<SendTransactionPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Navigator> navigator;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<CallavikApi> callavikApi;

  /**
   * Shares the WizardViewModel type with the amount, summary and helper factories in this package.
   * Whether they all receive one instance depends on that binding's scope.
   */
  private final Provider<WizardViewModel> wizardViewModel;

  private final Provider<MessageDisplay> messageDisplay;

  private final Provider<Toaster> toaster;

  /**
   * Only assigns the providers, and none is called until a presenter is requested.
   */
  public SendTransactionPresenterProvider(Provider<ResourceProvider> resourceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CallavikApi> callavikApiProvider, Provider<WizardViewModel> wizardViewModelProvider,
      Provider<MessageDisplay> messageDisplayProvider, Provider<Toaster> toasterProvider) {
    this.resourceProvider = resourceProvider;
    this.navigator = navigatorProvider;
    this.profileRepository = profileRepositoryProvider;
    this.callavikApi = callavikApiProvider;
    this.wizardViewModel = wizardViewModelProvider;
    this.messageDisplay = messageDisplayProvider;
    this.toaster = toasterProvider;
  }

  @Override
  public SendTransactionPresenter get() {
    return newInstance();
  }

  /**
   * Values are passed in constructor order, ending with the message display and then the toaster.
   */
  public SendTransactionPresenter newInstance() {
    return new SendTransactionPresenter(resourceProvider.get(), navigator.get(), profileRepository.get(), callavikApi.get(), wizardViewModel.get(), messageDisplay.get(), toaster.get());
  }

  /**
   * Static helper that wraps the seven providers in a new factory.
   */
  public static Factory<SendTransactionPresenter> create(
      Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigatorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CallavikApi> callavikApiProvider, Provider<WizardViewModel> wizardViewModelProvider,
      Provider<MessageDisplay> messageDisplayProvider, Provider<Toaster> toasterProvider) {
    return new SendTransactionPresenterProvider(resourceProvider, navigatorProvider, profileRepositoryProvider, callavikApiProvider, wizardViewModelProvider, messageDisplayProvider, toasterProvider);
  }
}
