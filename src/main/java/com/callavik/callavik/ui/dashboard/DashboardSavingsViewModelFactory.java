/*
 * Builds DashboardSavingsViewModel objects from six providers. It takes the same dependencies as
 * the dashboard activity factory, except that the first is a CallavikApi rather than an
 * ApiService. Providers are only stored when the factory is made. get() delegates to
 * newInstance(), which reads every provider and constructs a new view model, so repeated calls
 * never return the same object from here.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardSavingsViewModelFactory implements Factory<DashboardSavingsViewModel> {
  private final Provider<CallavikApi> portfolioApi;

  private final Provider<MessageDisplay> viewModelHost;

  private final Provider<DataRepository> preferences;

  private final Provider<ProfileRepository> portfolioRepository;

  private final Provider<AmountFormatter> currencyFormatter;

  private final Provider<Navigator> navigator;

  public DashboardSavingsViewModelFactory(
      Provider<CallavikApi> portfolioApi,
      Provider<MessageDisplay> viewModelHost,
      Provider<DataRepository> preferences,
      Provider<ProfileRepository> portfolioRepository,
      Provider<AmountFormatter> currencyFormatter,
      Provider<Navigator> navigator) {
    this.portfolioApi = portfolioApi;
    this.viewModelHost = viewModelHost;
    this.preferences = preferences;
    this.portfolioRepository = portfolioRepository;
    this.currencyFormatter = currencyFormatter;
    this.navigator = navigator;
  }

  @Override
  public DashboardSavingsViewModel get() {
    return newInstance();
  }

  public DashboardSavingsViewModel newInstance() {
    // Arguments are produced in parameter order: CallavikApi, MessageDisplay, DataRepository,
    // ProfileRepository, AmountFormatter, Navigator. A failure in any provider stops the build
    // before the remaining ones are asked.
    return new DashboardSavingsViewModel(
        portfolioApi.get(),
        viewModelHost.get(),
        preferences.get(),
        portfolioRepository.get(),
        currencyFormatter.get(),
        navigator.get());
  }

  /**
   * Static shortcut for the constructor, returned as Factory<DashboardSavingsViewModel>.
   */
  public static Factory<DashboardSavingsViewModel> create(
      Provider<CallavikApi> portfolioApi,
      Provider<MessageDisplay> viewModelHost,
      Provider<DataRepository> preferences,
      Provider<ProfileRepository> portfolioRepository,
      Provider<AmountFormatter> currencyFormatter,
      Provider<Navigator> navigator) {
    // The providers are forwarded unchecked, so a null one surfaces only as an exception from
    // newInstance().
    return new DashboardSavingsViewModelFactory(
        portfolioApi,
        viewModelHost,
        preferences,
        portfolioRepository,
        currencyFormatter,
        navigator);
  }
}
