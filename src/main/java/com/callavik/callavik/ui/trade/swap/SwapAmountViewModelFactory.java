/*
 * Builds a new SwapAmountViewModel on every get() call from seven collaborators, each fetched from
 * its own Provider at call time. These are resources, a TradeApi, a DataRepository, an
 * AmountFormatter, a Navigator, a MessageDisplay and a SwapWizardViewModel. create() wraps all
 * seven Providers into the factory.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.TradeApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwapAmountViewModelFactory implements Factory<SwapAmountViewModel> {
  private final Provider<ResourceProvider> dependency;

  private final Provider<TradeApi> remoteService;

  private final Provider<DataRepository> dataRepository;

  /**
   * Despite its name, this field holds the AmountFormatter Provider, which feeds the fourth
   * constructor argument.
   */
  private final Provider<AmountFormatter> assetRepository;

  private final Provider<Navigator> navigator;

  private final Provider<MessageDisplay> eventBus;

  /**
   * The SwapWizardViewModel handed over comes from this Provider, so whether several screens share
   * one wizard instance depends on that Provider's scope.
   */
  private final Provider<SwapWizardViewModel> wizardViewModel;

  public SwapAmountViewModelFactory(Provider<ResourceProvider> dependency,
      Provider<TradeApi> remoteService, Provider<DataRepository> dataRepository,
      Provider<AmountFormatter> assetRepository, Provider<Navigator> navigator,
      Provider<MessageDisplay> eventBus, Provider<SwapWizardViewModel> wizardViewModel) {
    this.dependency = dependency;
    this.remoteService = remoteService;
    this.dataRepository = dataRepository;
    this.assetRepository = assetRepository;
    this.navigator = navigator;
    this.eventBus = eventBus;
    this.wizardViewModel = wizardViewModel;
  }

  @Override 
  public SwapAmountViewModel get() {
    // Arguments are passed in constructor order, so reordering the fields or parameters with
    // matching types would still compile only where the types line up; each call asks every
    // Provider once.
    return new SwapAmountViewModel(dependency.get(), remoteService.get(), dataRepository.get(), assetRepository.get(), navigator.get(), eventBus.get(), wizardViewModel.get());
  }

  public static Factory<SwapAmountViewModel> create(Provider<ResourceProvider> dependency,
      Provider<TradeApi> remoteService, Provider<DataRepository> dataRepository,
      Provider<AmountFormatter> assetRepository, Provider<Navigator> navigator,
      Provider<MessageDisplay> eventBus, Provider<SwapWizardViewModel> wizardViewModel) {
    return new SwapAmountViewModelFactory(dependency, remoteService, dataRepository, assetRepository, navigator, eventBus, wizardViewModel);
  }
}
