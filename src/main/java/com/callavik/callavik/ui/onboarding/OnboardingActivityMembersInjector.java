/*
 * Static setters that each copy one argument into one OnboardingActivity field and do nothing
 * else, so they can run in any order and a repeated call keeps only the last value. Nothing is
 * validated, so a null argument simply leaves the field null.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Static setters that write OnboardingActivity's non-private fields directly, with no null checks.
 * Field names differ from method and parameter names: injectEventBus fills prefs,
 * injectPreferences fills usermanager and injectSignatureStore fills pinCodeProvider. Match by
 * type when wiring.
 */
public final class OnboardingActivityMembersInjector {
  /**
   * Despite the method name, the AmountFormatter lands in the formatter field.
   */
  public static void injectAnalytics(OnboardingActivity instance, AmountFormatter analytics) {
    instance.formatter = analytics;
  }

  public static void injectUiState(OnboardingActivity instance, Navigator uiState) {
    instance.navigator = uiState;
  }

  public static void injectPreferences(OnboardingActivity instance, PreferencesStore preferences) {
    instance.usermanager = preferences;
  }

  /**
   * The DataRepository named userRepository fills the dataRepo field.
   */
  public static void injectUserRepository(OnboardingActivity instance,
      DataRepository userRepository) {
    instance.dataRepo = userRepository;
  }

  /**
   * The CurrencyConverter is stored as priceConverter.
   */
  public static void injectCurrencyConverter(OnboardingActivity instance,
      CurrencyConverter currencyConverter) {
    instance.priceConverter = currencyConverter;
  }

  /**
   * The ResourceProvider is stored as resourcesProvider.
   */
  public static void injectResources(OnboardingActivity instance, ResourceProvider resources) {
    instance.resourcesProvider = resources;
  }

  /**
   * The parameter named settings is a ProfileRepository and fills profileRepo.
   */
  public static void injectProfileRepository(OnboardingActivity instance,
      ProfileRepository settings) {
    instance.profileRepo = settings;
  }

  public static void injectSignatureStore(OnboardingActivity instance, SignatureStore settings) {
    instance.pinCodeProvider = settings;
  }

  /**
   * Stores the RxSharedPreferences itself; no preference is read here.
   */
  public static void injectEventBus(OnboardingActivity instance, RxSharedPreferences eventBus) {
    instance.prefs = eventBus;
  }
}
