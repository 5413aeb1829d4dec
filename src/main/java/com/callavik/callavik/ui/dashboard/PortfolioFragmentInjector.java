/*
 * Static setters that place a VerificationRequiredViewModel and a ResourceProvider into fields of
 * a FundsFragment. Each writes one field directly, so those fields must stay visible within this
 * package.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;

public final class PortfolioFragmentInjector {
  public static void setVerificationViewModel(
      FundsFragment instance, VerificationRequiredViewModel verificationRequiredViewModel) {
    instance.verificationRequiredViewModel = verificationRequiredViewModel;
  }

  public static void setAppSettings(
      FundsFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
