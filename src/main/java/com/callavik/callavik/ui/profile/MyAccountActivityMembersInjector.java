/*
 * Static setter that stores a Navigator in MyAccountActivity's navigator field, unchecked.
 */
package com.callavik.callavik.ui.profile;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class MyAccountActivityMembersInjector {
  public static void injectUiState(MyAccountActivity instance, Navigator uiState) {
    instance.navigator = uiState;
  }
}
