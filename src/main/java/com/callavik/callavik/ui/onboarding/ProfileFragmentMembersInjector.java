/*
 * Static setter that puts a ResourceProvider into a CoinChartViewHolder's resources field, with no
 * null check.
 */
package com.callavik.callavik.ui.onboarding;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class ProfileFragmentMembersInjector {
  public static void injectAnalytics(CoinChartViewHolder instance, ResourceProvider analytics) {
    instance.resources = analytics;
  }
}
