/*
 * Sets the resourceProvider field of a ChartActivity directly, so that field must stay reachable
 * from this package.
 */
package com.callavik.callavik.ui.dashboard.charts;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class ChartActivityMembersInjector {
  public static void injectUserSession(ChartActivity instance, ResourceProvider userSession) {
    instance.resourceProvider = userSession;
  }
}
