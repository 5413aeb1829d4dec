/*
 * Builds EnrollPinViewModel objects from four providers: a PinCodeValidator, a SignatureStore, a
 * Navigator and a PreferencesStore. The providers are only stored at construction. get delegates
 * to newInstance, which resolves them in that order and calls the view model constructor, so each
 * call returns a new instance.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<EnrollPinViewModel> {
  private final Provider<PinCodeValidator> pinCodeValidatorProvider;

  private final Provider<SignatureStore> signatureStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  public ResetPasswordViewModel_Factory(
      Provider<PinCodeValidator> pinCodeValidatorProvider,
      Provider<SignatureStore> signatureStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.pinCodeValidatorProvider = pinCodeValidatorProvider;
    this.signatureStoreProvider = signatureStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public EnrollPinViewModel get() {
    return newInstance();
  }

  /**
   * Static counterpart of the constructor, returning the Factory interface with the same argument
   * order.
   */
  public static Factory<EnrollPinViewModel> create(
      Provider<PinCodeValidator> pinCodeValidatorProvider,
      Provider<SignatureStore> signatureStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new ResetPasswordViewModel_Factory(
        pinCodeValidatorProvider, signatureStoreProvider, navigatorProvider, preferencesStoreProvider);
  }

  /**
   * Provider results are not kept, so each call asks every provider again. Whether the validator
   * or stores are shared depends on those providers.
   */
  public EnrollPinViewModel newInstance() {
    return new EnrollPinViewModel(
        pinCodeValidatorProvider.get(),
        signatureStoreProvider.get(),
        navigatorProvider.get(),
        preferencesStoreProvider.get());
  }
}
