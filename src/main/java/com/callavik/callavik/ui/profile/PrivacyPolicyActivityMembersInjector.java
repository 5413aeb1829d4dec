/*
 * Two static setters that place a CallavikTermsViewModel and a CallavikPrivacyPolicyViewModel in
 * PrivacyPolicyActivity's same-named fields; neither depends on the other.
 */
package com.callavik.callavik.ui.profile;

public final class PrivacyPolicyActivityMembersInjector {
  public static void injectTermsViewModel(PrivacyPolicyActivity instance,
      CallavikTermsViewModel termsViewModel) {
    instance.termsViewModel = termsViewModel;
  }

  public static void injectPrivacyPolicyViewModel(PrivacyPolicyActivity instance,
      CallavikPrivacyPolicyViewModel privacyPolicyViewModel) {
    instance.privacyPolicyViewModel = privacyPolicyViewModel;
  }
}
