/*
 * Creates DashboardActivityViewModel objects from six stored providers: the API service, message
 * display, data and profile repositories, amount formatting and navigation. The constructor and
 * create() only keep the providers, and values are drawn from them when get() runs, which
 * delegates to newInstance(). Every call therefore yields a new view model. Whether its
 * dependencies are shared depends on what each provider returns.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardActivityViewModelFactory
    implements Factory<DashboardActivityViewModel> {
  private final Provider<ApiService> apiService;

  private final Provider<MessageDisplay> viewModelHost;

  private final Provider<DataRepository> preferences;

  private final Provider<ProfileRepository> portfolioRepository;

  private final Provider<AmountFormatter> currencyFormatter;

  private final Provider<Navigator> navigator;

  public DashboardActivityViewModelFactory(
      Provider<ApiService> apiService,
      Provider<MessageDisplay> viewModelHost,
      Provider<DataRepository> preferences,
      Provider<ProfileRepository> portfolioRepository,
      Provider<AmountFormatter> currencyFormatter,
      Provider<Navigator> navigator) {
    this.apiService = apiService;
    this.viewModelHost = viewModelHost;
    this.preferences = preferences;
    this.portfolioRepository = portfolioRepository;
    this.currencyFormatter = currencyFormatter;
    this.navigator = navigator;
  }

  @Override
  public DashboardActivityViewModel get() {
    return newInstance();
  }

  public DashboardActivityViewModel newInstance() {
    // Each provider is asked once per call, left to right in the same order as the constructor
    // parameters. An exception from any provider propagates to the caller and no view model is
    // created.
    return new DashboardActivityViewModel(
        apiService.get(),
        viewModelHost.get(),
        preferences.get(),
        portfolioRepository.get(),
        currencyFormatter.get(),
        navigator.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory<DashboardActivityViewModel>.
   */
  public static Factory<DashboardActivityViewModel> create(
      Provider<ApiService> apiService,
      Provider<MessageDisplay> viewModelHost,
      Provider<DataRepository> preferences,
      Provider<ProfileRepository> portfolioRepository,
      Provider<AmountFormatter> currencyFormatter,
      Provider<Navigator> navigator) {
    // Passes the providers through unchanged and unchecked, so a null provider only fails later,
    // when newInstance() calls get() on it.
    return new DashboardActivityViewModelFactory(
        apiService,
        viewModelHost,
        preferences,
        portfolioRepository,
        currencyFormatter,
        navigator);
  }
}
