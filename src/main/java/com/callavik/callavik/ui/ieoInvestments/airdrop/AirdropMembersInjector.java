/*
 * Assigns the two view-model fields of a ClaimAirdropDialog directly. The two methods touch
 * different fields, so they can run in either order.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop;

public final class AirdropMembersInjector {
  public static void injectAirdropState(ClaimAirdropDialog instance,
      BpTermsViewModel airdropState) {
    instance.bpTermsViewModel = airdropState;
  }

  public static void injectAirdropTracker(ClaimAirdropDialog instance,
      IeoTermsViewModel airdropTracker) {
    instance.ieoTermsViewModel = airdropTracker;
  }
}
