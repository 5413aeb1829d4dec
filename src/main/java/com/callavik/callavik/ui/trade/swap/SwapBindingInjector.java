/*
 * Sets fields on a SwapAmountFragment directly: the from and to selection view models, the terms
 * view model, resources and navigator. Each method sets one field, and those fields must be
 * visible to this package.
 */
package com.callavik.callavik.ui.trade.swap;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class SwapBindingInjector {

  public static void injectFromSelection(SwapAmountFragment fragment,
      FromSelectionViewModel fromSelection) {
    fragment.fromVm = fromSelection;
  }

  public static void injectToSelection(SwapAmountFragment fragment, ToSelectionViewModel dependency) {
    fragment.toVm = dependency;
  }

  /**
   * The SwapTermsViewModel is stored in the field named additionalTermsViewModel.
   */
  public static void injectDetailViewModel(SwapAmountFragment fragment,
      SwapTermsViewModel dependency) {
    fragment.additionalTermsViewModel = dependency;
  }

  public static void injectResources(SwapAmountFragment fragment, ResourceProvider session) {
    fragment.resources = session;
  }

  public static void injectNavigator(SwapAmountFragment fragment, Navigator navigator) {
    fragment.navigator = navigator;
  }
}
