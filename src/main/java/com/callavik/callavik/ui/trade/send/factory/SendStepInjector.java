/*
 * Sets a DestinationTagDialog's resourceProvider field directly, so that field must be visible to
 * this package.
 */
package com.callavik.callavik.ui.trade.send.factory;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class SendStepInjector {

  public static void injectDependency(DestinationTagDialog fragment, ResourceProvider dependency) {
    fragment.resourceProvider = dependency;
  }
}
