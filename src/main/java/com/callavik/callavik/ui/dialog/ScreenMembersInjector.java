/*
 * Static setters that each write one dependency into a LockDialogFragment field: a DataRepository,
 * a ProfileRepository, a Navigator, a PreferencesStore kept in userManager and a SignatureStore
 * kept in pinCodeProvider. The methods do no checks and can be called in any order. A later call
 * to the same setter replaces the earlier value.
 */
package com.callavik.callavik.ui.dialog;

import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class ScreenMembersInjector {
  public static void setPreferences(LockDialogFragment instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void setPortfolioRepository(
      LockDialogFragment instance, ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void setNavigator(LockDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void setUserSession(
      LockDialogFragment instance, PreferencesStore userManager) {
    instance.userManager = userManager;
  }

  public static void setPinCodeProvider(
      LockDialogFragment instance, SignatureStore pinCodeProvider) {
    instance.pinCodeProvider = pinCodeProvider;
  }
}
