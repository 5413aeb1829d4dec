package com.callavik.callavik.ui.profile.taf;

import com.callavik.callavik.commons.resources.ResourceProvider;

/**
 * All five FAQ setters take the same type, so swapping two calls still compiles but puts the wrong
 * cell in a field. Values are assigned as given, null included.
 */
public final class TellAFriendActivity_MembersInjector {
  public static void injectFaqAffiliate(TellAFriendActivity instance, TafFaqCellViewModel faqAffiliate) {
    instance.faqAffiliate = faqAffiliate;
  }

  public static void injectFaqAddLater(TellAFriendActivity instance, TafFaqCellViewModel faqAddLater) {
    instance.faqAddLater = faqAddLater;
  }

  public static void injectFaqAffiliateCriteria(TellAFriendActivity instance, TafFaqCellViewModel faqAffiliateCriteria) {
    instance.faqAffiliateCriteria = faqAffiliateCriteria;
  }

  public static void injectFaqDayPayment(TellAFriendActivity instance, TafFaqCellViewModel faqDayPayment) {
    instance.faqDayPayment = faqDayPayment;
  }

  public static void injectFaqAvailableCountries(TellAFriendActivity instance, TafFaqCellViewModel faqAvailableCountries) {
    instance.faqAvailableCountries = faqAvailableCountries;
  }

  public static void injectResourceProvider(TellAFriendActivity instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
