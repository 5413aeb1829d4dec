/*
 * Static setters that write an AmountFormatter, a CurrencyConverter and a ResourceProvider into
 * the matching fields of a DashboardChartsFragment. What each method stores follows its parameter
 * type; setAppSettings, for example, stores the CurrencyConverter in priceConverter.
 */
package com.callavik.callavik.ui.dashboard;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.factory.AmountFormatter;

public final class SavingsFragmentInjector {
  public static void setTransactionRepository(
      DashboardChartsFragment instance, AmountFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void setAppSettings(
      DashboardChartsFragment instance, CurrencyConverter priceConverter) {
    instance.priceConverter = priceConverter;
  }

  public static void setFormatter(
      DashboardChartsFragment instance, ResourceProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
