/*
 * Supplies TransactionAdapter objects through the Factory interface; instance() hands back one
 * shared factory, and get() builds a new adapter each call.
 */
package com.callavik.callavik.ui.wallets.detail.transactions;

import dagger.internal.Factory;

public final class StateFactory implements Factory<TransactionAdapter> {
  /**
   * The factory holds no state, so this single instance can serve every caller.
   */
  private static final StateFactory INSTANCE = new StateFactory();

  @Override
  public TransactionAdapter get() {
    return newTransactionAdapter();
  }

  public TransactionAdapter newTransactionAdapter() {
    return new TransactionAdapter();
  }

  public static Factory<TransactionAdapter> instance() {
    return INSTANCE;
  }
}
