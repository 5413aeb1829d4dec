/*
 * Static setter that stores an ActivityEmptyViewModel into a DashboardFragment's emptyVm field.
 */
package com.callavik.callavik.ui.dashboard;

public final class DashboardActivityInjector {
  public static void setEmptyViewModel(
      DashboardFragment instance, ActivityEmptyViewModel emptyVm) {
    instance.emptyVm = emptyVm;
  }
}
