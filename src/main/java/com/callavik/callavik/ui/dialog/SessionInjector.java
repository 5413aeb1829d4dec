/*
 * Static setter that stores a PreferencesStore in the userManager field of an
 * AppLockLifecycleCallbacks instance.
 */
package com.callavik.callavik.ui.dialog;

import com.callavik.callavik.data.PreferencesStore;

public final class SessionInjector {
  public static void setSession(
      AppLockLifecycleCallbacks instance, PreferencesStore userManager) {
    instance.userManager = userManager;
  }
}
