/*
 * Sets the TradeTermsViewModel on an OfferFragment by writing its additionalTermsViewModel field
 * directly.
 */
package com.callavik.callavik.ui.trade.trade;

public final class ModelMemberInjector {
    public static void injectMember(OfferFragment instance, TradeTermsViewModel additionalTermsViewModel) {
        instance.additionalTermsViewModel = additionalTermsViewModel;
    }
}
