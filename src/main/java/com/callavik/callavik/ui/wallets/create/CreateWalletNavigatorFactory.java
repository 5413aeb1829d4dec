/*
 * Builds a WalletNameValidator from a Context provider. Each get asks the provider for a Context
 * and constructs a new validator. create only wraps the constructor.
 */
package com.callavik.callavik.ui.wallets.create;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWalletNavigatorFactory implements Factory<WalletNameValidator> {
  private final Provider<Context> contextProvider;

  public CreateWalletNavigatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletNameValidator get() {
    return newInstance();
  }

  public WalletNameValidator newInstance() {
    return new WalletNameValidator(contextProvider.get());
  }

  public static Factory<WalletNameValidator> create(Provider<Context> contextProvider) {
    return new CreateWalletNavigatorFactory(contextProvider);
  }
}
