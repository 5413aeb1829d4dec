/*
 * Builds AnnouncementViewModel objects from nine providers: an event bus, resources, the API
 * service, data and profile repositories, navigation, a preferences store, message display and a
 * toaster. Providers are kept as given and resolved only when get() delegates to newInstance().
 * Each call therefore yields a separate view model, and no provider is touched while the factory
 * is being constructed.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioViewModelFactory implements Factory<AnnouncementViewModel> {
  private final Provider<EventBus> walletRepository;

  private final Provider<ResourceProvider> appSettings;

  private final Provider<ApiService> apiService;

  private final Provider<DataRepository> preferences;

  private final Provider<Navigator> navigator;

  private final Provider<PreferencesStore> userSession;

  private final Provider<MessageDisplay> viewModelHost;

  private final Provider<Toaster> screenCallbacks;

  private final Provider<ProfileRepository> portfolioRepository;

  public PortfolioViewModelFactory(
      Provider<EventBus> walletRepository,
      Provider<ResourceProvider> appSettings,
      Provider<ApiService> apiService,
      Provider<DataRepository> preferences,
      Provider<Navigator> navigator,
      Provider<PreferencesStore> userSession,
      Provider<MessageDisplay> viewModelHost,
      Provider<Toaster> screenCallbacks,
      Provider<ProfileRepository> portfolioRepository) {
    this.walletRepository = walletRepository;
    this.appSettings = appSettings;
    this.apiService = apiService;
    this.preferences = preferences;
    this.navigator = navigator;
    this.userSession = userSession;
    this.viewModelHost = viewModelHost;
    this.screenCallbacks = screenCallbacks;
    this.portfolioRepository = portfolioRepository;
  }

  @Override
  public AnnouncementViewModel get() {
    return newInstance();
  }

  public AnnouncementViewModel newInstance() {
    // The nine values are obtained left to right, EventBus first and ProfileRepository last. If a
    // provider throws partway, the providers after it are not called and nothing is returned.
    return new AnnouncementViewModel(
        walletRepository.get(),
        appSettings.get(),
        apiService.get(),
        preferences.get(),
        navigator.get(),
        userSession.get(),
        viewModelHost.get(),
        screenCallbacks.get(),
        portfolioRepository.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory<AnnouncementViewModel>.
   */
  public static Factory<AnnouncementViewModel> create(
      Provider<EventBus> walletRepository,
      Provider<ResourceProvider> appSettings,
      Provider<ApiService> apiService,
      Provider<DataRepository> preferences,
      Provider<Navigator> navigator,
      Provider<PreferencesStore> userSession,
      Provider<MessageDisplay> viewModelHost,
      Provider<Toaster> screenCallbacks,
      Provider<ProfileRepository> portfolioRepository) {
    // Passes the providers through in the same order as the constructor parameters, with no
    // checks, so a null provider surfaces only as an exception from newInstance().
    return new PortfolioViewModelFactory(
        walletRepository,
        appSettings,
        apiService,
        preferences,
        navigator,
        userSession,
        viewModelHost,
        screenCallbacks,
        portfolioRepository);
  }
}
