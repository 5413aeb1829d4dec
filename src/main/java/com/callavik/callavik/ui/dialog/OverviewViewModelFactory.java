/*
 * Creates LockViewModel objects from eight providers: an Android Context, the API service,
 * resources, navigation, a SignatureStore, a preferences store, a toaster and a data repository.
 * The providers are stored at construction and resolved inside newInstance(), which get()
 * delegates to. Every request therefore yields a new LockViewModel built from the values current
 * at that moment.
 */
package com.callavik.callavik.ui.dialog;

import android.content.Context;

import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewViewModelFactory implements Factory<LockViewModel> {
  /**
   * Supplies the Context passed first to LockViewModel; which Context it returns is decided by
   * whoever builds the provider.
   */
  private final Provider<Context> context;

  private final Provider<ApiService> apiService;

  private final Provider<ResourceProvider> appSettings;

  private final Provider<Navigator> navigator;

  private final Provider<SignatureStore> logger;

  private final Provider<PreferencesStore> userSession;

  private final Provider<Toaster> screenCallbacks;

  private final Provider<DataRepository> preferences;

  public OverviewViewModelFactory(
      Provider<Context> context,
      Provider<ApiService> apiService,
      Provider<ResourceProvider> appSettings,
      Provider<Navigator> navigator,
      Provider<SignatureStore> logger,
      Provider<PreferencesStore> userSession,
      Provider<Toaster> screenCallbacks,
      Provider<DataRepository> preferences) {
    this.context = context;
    this.apiService = apiService;
    this.appSettings = appSettings;
    this.navigator = navigator;
    this.logger = logger;
    this.userSession = userSession;
    this.screenCallbacks = screenCallbacks;
    this.preferences = preferences;
  }

  @Override
  public LockViewModel get() {
    return newInstance();
  }

  public LockViewModel newInstance() {
    // Arguments are evaluated left to right, so the Context is obtained before any other
    // dependency and the DataRepository last. A throwing provider stops the build at that point.
    return new LockViewModel(
        context.get(),
        apiService.get(),
        appSettings.get(),
        navigator.get(),
        logger.get(),
        userSession.get(),
        screenCallbacks.get(),
        preferences.get());
  }

  /**
   * Same as the constructor, but returned as Factory<LockViewModel>.
   */
  public static Factory<LockViewModel> create(
      Provider<Context> context,
      Provider<ApiService> apiService,
      Provider<ResourceProvider> appSettings,
      Provider<Navigator> navigator,
      Provider<SignatureStore> logger,
      Provider<PreferencesStore> userSession,
      Provider<Toaster> screenCallbacks,
      Provider<DataRepository> preferences) {
    // Forwards the providers unchecked, so a null one fails only when newInstance() runs.
    return new OverviewViewModelFactory(
        context,
        apiService,
        appSettings,
        navigator,
        logger,
        userSession,
        screenCallbacks,
        preferences);
  }
}
