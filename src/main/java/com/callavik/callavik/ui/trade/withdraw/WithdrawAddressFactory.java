/*
 * Builds a WithdrawWizard on each get() from a ResourceProvider and a Navigator, drawing both from
 * their providers at call time; create simply calls the constructor.
 */
package com.callavik.callavik.ui.trade.withdraw;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawAddressFactory implements Factory<WithdrawWizard> {
  private final Provider<ResourceProvider> commonsProvider;

  private final Provider<Navigator> uiBaseProvider;

  public WithdrawAddressFactory(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider) {
    this.commonsProvider = commonsProvider;
    this.uiBaseProvider = uiBaseProvider;
  }

  @Override 
  public WithdrawWizard get() {
    // Returns a new wizard per call. Resources are requested before the navigator, and a throw
    // from either stops construction.
    return new WithdrawWizard(commonsProvider.get(), uiBaseProvider.get());
  }

  public static Factory<WithdrawWizard> create(Provider<ResourceProvider> commonsProvider,
      Provider<Navigator> uiBaseProvider) {
    return new WithdrawAddressFactory(commonsProvider, uiBaseProvider);
  }
}
