/*
 * Sets the empty-state view model and the navigator directly on a ReceiverSelectionFragment. Each
 * setter only assigns one field, so the two are independent and can run in either order.
 */
package com.callavik.callavik.ui.trade.send;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class SendActivityInjector {

  public static void injectEmptyViewModel(ReceiverSelectionFragment instance,
      ReceiverEmptyViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }

  public static void injectNavigator(ReceiverSelectionFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
