/*
 * Builds SendWizardViewModel objects from a resource provider, a navigator and the data
 * repository. The factory holds only the three providers, which come in through the constructor or
 * create().
 */
package com.callavik.callavik.ui.trade.send;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SendWizardViewModel, resolving the three providers only at that point.
 */
public final class SendAddressPresenterProvider implements Factory<SendWizardViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Navigator> navigator;

  private final Provider<DataRepository> dataRepository;

  /**
   * Stores the providers without calling them, so constructing the factory creates no dependency.
   */
  public SendAddressPresenterProvider(Provider<ResourceProvider> resourceProvider,
      Provider<Navigator> navigatorProvider, Provider<DataRepository> dataRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.navigator = navigatorProvider;
    this.dataRepository = dataRepositoryProvider;
  }

  @Override
  public SendWizardViewModel get() {
    return newInstance();
  }

  /**
   * Arguments are passed as resources, navigator, repository, and this order must stay in step
   * with the SendWizardViewModel constructor.
   */
  public SendWizardViewModel newInstance() {
    return new SendWizardViewModel(resourceProvider.get(), navigator.get(), dataRepository.get());
  }

  /**
   * Equivalent to calling the constructor, and each call returns a separate factory.
   */
  public static Factory<SendWizardViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigatorProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SendAddressPresenterProvider(resourceProvider, navigatorProvider, dataRepositoryProvider);
  }
}
