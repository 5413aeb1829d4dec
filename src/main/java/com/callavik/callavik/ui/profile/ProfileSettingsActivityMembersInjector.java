/*
 * Four static setters that write dependencies straight into a ProfileFragment, despite the class
 * name. injectPreferences fills usermanager, and injectSettings stores a SignatureStore in
 * pinCodeProvider. Each setter only assigns, so call order does not matter.
 */
package com.callavik.callavik.ui.profile;

import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;

public final class ProfileSettingsActivityMembersInjector {
  /**
   * Stores the DataRepository as dataRepo.
   */
  public static void injectUserRepository(ProfileFragment instance,
      DataRepository dataRepository) {
    instance.dataRepo = dataRepository;
  }

  public static void injectProfileRepository(ProfileFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepo = profileRepository;
  }

  public static void injectPreferences(ProfileFragment instance, PreferencesStore userManager) {
    instance.usermanager = userManager;
  }

  public static void injectSettings(ProfileFragment instance, SignatureStore settings) {
    instance.pinCodeProvider = settings;
  }
}
