/*
 * Assembles RegisterViewModel instances from ten providers. They cover a referrer string,
 * resources, preferences, the API service, two validators, a Single of a tag string, navigation,
 * message display and an RxSharedPreferences. The constructor and create only store the providers.
 * get calls newInstance, which resolves all ten at that moment and passes them to the view model
 * constructor in a fixed order. Every call therefore creates a new view model, holding whatever
 * values the providers returned for that call.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.injection.PasswordValidator;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import io.reactivex.Single;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * Provider of a plain String. The view model receives the value current when it is built, so a
   * different value returned later never reaches instances that already exist.
   */
  private final Provider<String> referrerPrefProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RegisterValidator> registerValidatorProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  /**
   * Supplies a Single rather than a resolved string, so the view model gets a deferred source and
   * must subscribe to obtain the value.
   */
  private final Provider<Single<String>> tagPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MessageDisplay> alerterProvider;

  /**
   * Supplies the RxSharedPreferences that is passed as the last constructor argument.
   */
  private final Provider<RxSharedPreferences> zxcvbnProvider;

  public RegisterViewModel_Factory(
      Provider<String> referrerPrefProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RegisterValidator> registerValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<Single<String>> tagPrefProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MessageDisplay> alerterProvider,
      Provider<RxSharedPreferences> zxcvbnProvider) {
    this.referrerPrefProvider = referrerPrefProvider;
    this.resourceProvider = resourceProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.registerValidatorProvider = registerValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.tagPrefProvider = tagPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.alerterProvider = alerterProvider;
    this.zxcvbnProvider = zxcvbnProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance();
  }

  public static Factory<RegisterViewModel> create(
      Provider<String> referrerPrefProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RegisterValidator> registerValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<Single<String>> tagPrefProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MessageDisplay> alerterProvider,
      Provider<RxSharedPreferences> zxcvbnProvider) {
    return new RegisterViewModel_Factory(
        referrerPrefProvider,
        resourceProvider,
        preferencesStoreProvider,
        apiServiceProvider,
        registerValidatorProvider,
        passwordValidatorProvider,
        tagPrefProvider,
        navigatorProvider,
        alerterProvider,
        zxcvbnProvider);
  }

  /**
   * Arguments follow the constructor's parameter order, starting with the referrer string and
   * ending with the RxSharedPreferences. A provider that throws stops construction, and nothing is
   * returned.
   */
  public RegisterViewModel newInstance() {
    return new RegisterViewModel(
        referrerPrefProvider.get(),
        resourceProvider.get(),
        preferencesStoreProvider.get(),
        apiServiceProvider.get(),
        registerValidatorProvider.get(),
        passwordValidatorProvider.get(),
        tagPrefProvider.get(),
        navigatorProvider.get(),
        alerterProvider.get(),
        zxcvbnProvider.get());
  }
}
