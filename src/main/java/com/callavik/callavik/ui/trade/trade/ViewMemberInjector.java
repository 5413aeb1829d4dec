/*
 * Sets an AdditionalTermsViewModel on an AdditionalTermsFragment by assigning its
 * additionalTermsViewModel field directly, which overwrites any earlier value.
 */
package com.callavik.callavik.ui.trade.trade;

public final class ViewMemberInjector {
    public static void injectMember(AdditionalTermsFragment instance, AdditionalTermsViewModel additionalTermsViewModel) {
        instance.additionalTermsViewModel = additionalTermsViewModel;
    }
}
