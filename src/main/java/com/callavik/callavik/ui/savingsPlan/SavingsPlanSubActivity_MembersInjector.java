/*
 * Static setters for a SavingsPlanAmountFragment. injectResourceProvider fills resourceProvider,
 * and injectAmountAdapter stores its SavingsAmountAdapter in savingsAmountPresetAdapter, a field
 * named differently from the parameter.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.savingsPlan.adapters.SavingsAmountAdapter;

public final class SavingsPlanSubActivity_MembersInjector {
  public static void injectResourceProvider(SavingsPlanAmountFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAmountAdapter(SavingsPlanAmountFragment instance, SavingsAmountAdapter amountAdapter) {
    instance.savingsAmountPresetAdapter = amountAdapter;
  }
}
