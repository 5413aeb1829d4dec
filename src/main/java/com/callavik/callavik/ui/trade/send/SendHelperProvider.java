/*
 * Builds SendHelper objects from eleven dependencies, the widest set among these factories. They
 * are a send adapter, the data and profile repositories, the wizard view model, the remote API,
 * resources, navigation, toasts, message display, trade eligibility and the empty-receiver view
 * model. The providers are stored at construction and resolved together on every get(), and each
 * call produces a new SendHelper.
 */
package com.callavik.callavik.ui.trade.send;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.trade.send.factory.SendAdapter;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendHelperProvider implements Factory<SendHelper> {
  /**
   * The send adapter comes first here and in SendHelper's constructor, whereas most factories in
   * this package start with resources.
   */
  private final Provider<SendAdapter> sendAdapter;

  private final Provider<DataRepository> dataRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<WizardViewModel> wizardViewModel;

  private final Provider<CallavikApi> callavikApi;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Navigator> navigator;

  private final Provider<Toaster> toaster;

  private final Provider<MessageDisplay> messageDisplay;

  private final Provider<TradeEligibility> tradeEligibility;

  private final Provider<ReceiverEmptyViewModel> receiverEmptyViewModel;

  /**
   * All eleven providers are kept as given and none is invoked, so the factory can be created
   * before any of its dependencies is built.
   */
  public SendHelperProvider(Provider<SendAdapter> sendAdapterProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<WizardViewModel> wizardViewModelProvider, Provider<CallavikApi> callavikApiProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider, Provider<MessageDisplay> messageDisplayProvider,
      Provider<TradeEligibility> tradeEligibilityProvider,
      Provider<ReceiverEmptyViewModel> receiverEmptyViewModelProvider) {
    this.sendAdapter = sendAdapterProvider;
    this.dataRepository = dataRepositoryProvider;
    this.profileRepository = profileRepositoryProvider;
    this.wizardViewModel = wizardViewModelProvider;
    this.callavikApi = callavikApiProvider;
    this.resourceProvider = resourceProviderProvider;
    this.navigator = navigatorProvider;
    this.toaster = toasterProvider;
    this.messageDisplay = messageDisplayProvider;
    this.tradeEligibility = tradeEligibilityProvider;
    this.receiverEmptyViewModel = receiverEmptyViewModelProvider;
  }

  @Override
  public SendHelper get() {
    return newInstance();
  }

  /**
   * Pulls one value from each provider in constructor order and passes them to SendHelper. Keep
   * this list aligned with the field order above when adding or removing a dependency.
   */
  public SendHelper newInstance() {
    return new SendHelper(sendAdapter.get(), dataRepository.get(), profileRepository.get(), wizardViewModel.get(), callavikApi.get(), resourceProvider.get(), navigator.get(), toaster.get(), messageDisplay.get(), tradeEligibility.get(), receiverEmptyViewModel.get());
  }

  /**
   * Static entry point mirroring the constructor's parameter list.
   */
  public static Factory<SendHelper> create(Provider<SendAdapter> sendAdapterProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<WizardViewModel> wizardViewModelProvider, Provider<CallavikApi> callavikApiProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider, Provider<MessageDisplay> messageDisplayProvider,
      Provider<TradeEligibility> tradeEligibilityProvider,
      Provider<ReceiverEmptyViewModel> receiverEmptyViewModelProvider) {
    return new SendHelperProvider(sendAdapterProvider, dataRepositoryProvider, profileRepositoryProvider, wizardViewModelProvider, callavikApiProvider, resourceProviderProvider, navigatorProvider, toasterProvider, messageDisplayProvider, tradeEligibilityProvider, receiverEmptyViewModelProvider);
  }
}
