package com.callavik.callavik.ui.wallets.detail.transactions;

/**
 * Stateless singleton. Every get() builds a fresh TransactionAdapter, and nothing is cached
 * between calls.
 */
public final class StateFactory implements b.a.c_2<TransactionAdapter> {
  private static final StateFactory INSTANCE = new StateFactory();

  @Override
  public TransactionAdapter get() {
    return newTransactionAdapter();
  }

  public TransactionAdapter newTransactionAdapter() {
    return new TransactionAdapter();
  }

  public static b.a.c_2<TransactionAdapter> instance() {
    return INSTANCE;
  }
}
