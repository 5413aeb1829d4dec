package com.callavik.callavik.ui.onboarding;

/**
 * Writes RegisterActivity's two view-model fields directly. injectNavigator sets termsVm,
 * not a navigator.
 */
public final class RegisterActivityMembersInjector {
  public static void injectViewModel(RegisterActivity instance,
      PrivacyPolicyViewModel2 viewModel) {
    instance.privacyVm = viewModel;
  }

  public static void injectNavigator(RegisterActivity instance, TermsViewModel viewModel) {
    instance.termsVm = viewModel;
  }
}
