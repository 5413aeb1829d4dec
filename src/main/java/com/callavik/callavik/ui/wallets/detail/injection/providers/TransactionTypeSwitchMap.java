/*
 * Holds three int arrays indexed by TransactionType ordinal, each mapping a transaction type to a
 * case number, all filled once when the class initialises. Each array is sized by
 * TransactionType.values().length, so every ordinal is a valid index. Only five constants receive
 * a number in any of the three; ICO and REFUND, which other tables in this package do number, stay
 * at the default 0 in all of them here.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers;

import com.callavik.callavik.data.model.enums.TransactionType;

/* Ordinal lookup tables for switches over TransactionType. */
public final class TransactionTypeSwitchMap {
  /**
   * Allocated by its field initialiser, before the static block; the two tables after it are
   * allocated inside the block.
   */
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType = new int[TransactionType.values().length];
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$;
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$;

  static {
    // Numbering starts with TRANSFER: TRANSFER 1, SELL 2, BUY 3, DEPOSIT 4, WITHDRAWAL 5. A BUY
    // transaction therefore reads 3 here and 1 in the next two tables.
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.TRANSFER.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.SELL.ordinal()] = 2;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.BUY.ordinal()] = 3;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.DEPOSIT.ordinal()] = 4;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.WITHDRAWAL.ordinal()] = 5;
    // BUY 1, SELL 2, DEPOSIT 3, WITHDRAWAL 4, TRANSFER 5; an ICO ordinal looks up 0.
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$ = new int[TransactionType.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.BUY.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.SELL.ordinal()] = 2;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.DEPOSIT.ordinal()] = 3;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.WITHDRAWAL.ordinal()] = 4;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.TRANSFER.ordinal()] = 5;
    // Identical numbering to the previous table, held in its own array.
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$ = new int[TransactionType.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.BUY.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.SELL.ordinal()] = 2;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.DEPOSIT.ordinal()] = 3;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.WITHDRAWAL.ordinal()] = 4;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.TRANSFER.ordinal()] = 5;
  }
}
