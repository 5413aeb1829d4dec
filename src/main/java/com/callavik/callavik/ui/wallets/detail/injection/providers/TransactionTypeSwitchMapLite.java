/*
 * Holds one int array indexed by TransactionType ordinal, filled once at class initialisation,
 * that maps seven transaction types to case numbers.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers;

import com.callavik.callavik.data.model.enums.TransactionType;

/* Ordinal lookup table for switches over TransactionType. */
public final class TransactionTypeSwitchMapLite {
  /**
   * BUY 1, SELL 2, DEPOSIT 3, WITHDRAWAL 4, TRANSFER 5, ICO 6, REFUND 7; any other constant keeps
   * 0, and the values().length sizing keeps every ordinal in range.
   */
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType = new int[TransactionType.values().length];

  static {
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.BUY.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.SELL.ordinal()] = 2;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.DEPOSIT.ordinal()] = 3;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.WITHDRAWAL.ordinal()] = 4;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.TRANSFER.ordinal()] = 5;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.ICO.ordinal()] = 6;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.REFUND.ordinal()] = 7;
  }
}
