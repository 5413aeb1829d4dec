/*
 * Writes a ResourceProvider straight into a PayoutAccountFormActivity field, which requires that
 * field to be visible from this package.
 */
package com.callavik.callavik.ui.trade.provider.edit;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class PayoutAccountFormActivity_MembersInjector {

  public static void injectResourceProvider(PayoutAccountFormActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
