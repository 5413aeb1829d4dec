/*
 * Static setter that stores a Navigator in LoginActivity's navigator field, unchecked.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class LoginActivityMembersInjector {
  public static void injectUiState(LoginActivity instance, Navigator uiState) {
    instance.navigator = uiState;
  }
}
