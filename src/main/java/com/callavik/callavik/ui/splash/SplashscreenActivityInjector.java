package com.callavik.callavik.ui.splash;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.navigation.Navigator;

/**
 * Field injectors for SplashscreenActivity. Each only assigns one field, so they must run before
 * the activity reads navigator, usermanager, dataRepo or api.
 */
public final class SplashscreenActivityInjector {
  public static void injectNavigator(SplashscreenActivity mainViewModel, Navigator navigator) {
    mainViewModel.navigator = navigator;
  }

  public static void injectUserSession(SplashscreenActivity mainViewModel, PreferencesStore userManager3) {
    mainViewModel.usermanager = userManager3;
  }

  public static void injectSettings(SplashscreenActivity repository, DataRepository dataRepo) {
    repository.dataRepo = dataRepo;
  }

  public static void injectApiService(SplashscreenActivity api, ApiService api1) {
    api.api = api1;
  }
}
