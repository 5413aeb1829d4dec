/*
 * Writes dependencies into fields of a VerificationStartFragment that already exists. There is one
 * static method per field, and the caller runs them after the fragment is created.
 */
package com.callavik.callavik.ui.verification.flow;

import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.verification.WizardDataHost;

public final class VerificationFragmentMembersInjector {

  public static void injectNavigator(VerificationStartFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Despite its name, this method assigns the fragment's wizard field.
   */
  public static void injectCoordinator(VerificationStartFragment instance, WizardDataHost wizard) {
    instance.wizard = wizard;
  }
}
