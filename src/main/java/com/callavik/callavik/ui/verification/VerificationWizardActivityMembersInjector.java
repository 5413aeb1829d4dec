/*
 * Sets the navigator field on a VerificationWizardActivity that already exists, so it must be
 * called after the activity is created.
 */
package com.callavik.callavik.ui.verification;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class VerificationWizardActivityMembersInjector {

  public static void injectNavigator(VerificationWizardActivity instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
