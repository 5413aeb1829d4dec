/*
 * Sets a SwapItemViewHolder's resources field directly; the field must be visible to this package.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class SwapInjector {

  public static void injectSession(SwapItemViewHolder fragment, ResourceProvider session) {
    fragment.resources = session;
  }
}
