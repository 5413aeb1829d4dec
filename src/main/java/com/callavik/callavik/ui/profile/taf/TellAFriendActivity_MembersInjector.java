/*
 * Static setters that write a ResourceProvider and five TafFaqCellViewModel instances straight
 * into fields of a TellAFriendActivity. Each method touches one field, and they can be called in
 * any order. The fields are written directly, so they must stay reachable from this package.
 */
package com.callavik.callavik.ui.profile.taf;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class TellAFriendActivity_MembersInjector {
  /**
   * Method names do not follow the field numbers: injectFaqAffiliate fills tafFaq5,
   * injectFaqAddLater tafFaq4, injectFaqAffiliateCriteria tafFaq2, injectFaqDayPayment tafFaq3 and
   * injectFaqAvailableCountries tafFaq1.
   */
  public static void injectFaqAffiliate(TellAFriendActivity instance, TafFaqCellViewModel faqAffiliate) {
    instance.tafFaq5 = faqAffiliate;
  }

  public static void injectFaqAddLater(TellAFriendActivity instance, TafFaqCellViewModel faqAddLater) {
    instance.tafFaq4 = faqAddLater;
  }

  public static void injectFaqAffiliateCriteria(TellAFriendActivity instance, TafFaqCellViewModel faqAffiliateCriteria) {
    instance.tafFaq2 = faqAffiliateCriteria;
  }

  public static void injectFaqDayPayment(TellAFriendActivity instance, TafFaqCellViewModel faqDayPayment) {
    instance.tafFaq3 = faqDayPayment;
  }

  public static void injectFaqAvailableCountries(TellAFriendActivity instance, TafFaqCellViewModel faqAvailableCountries) {
    instance.tafFaq1 = faqAvailableCountries;
  }

  public static void injectResourceProvider(TellAFriendActivity instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
