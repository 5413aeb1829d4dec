/*
 * Static setters that assign a ResourceProvider and a Navigator directly to a
 * SavingsPlanActivity's resources and navigator fields, in any order.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class SavingsPlanActivity_MembersInjector {
  public static void injectResources(SavingsPlanActivity instance, ResourceProvider resources) {
    instance.resources = resources;
  }

  public static void injectNavigator(SavingsPlanActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
