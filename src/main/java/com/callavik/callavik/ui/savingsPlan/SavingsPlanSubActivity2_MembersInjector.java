/*
 * Static setters for a SelectPaymentFragment: one stores a ProviderAdapter in providerAdapter, the
 * other a FiatSpinnerAdapter in fiatNameAdapter, in either order.
 */
package com.callavik.callavik.ui.savingsPlan;

import com.callavik.callavik.ui.savingsPlan.adapters.FiatSpinnerAdapter;
import com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter;

public final class SavingsPlanSubActivity2_MembersInjector {
  public static void injectProviderAdapter(SelectPaymentFragment instance, ProviderAdapter providerAdapter) {
    instance.providerAdapter = providerAdapter;
  }

  public static void injectFiatNameAdapter(SelectPaymentFragment instance, FiatSpinnerAdapter fiatNameAdapter) {
    instance.fiatNameAdapter = fiatNameAdapter;
  }
}
