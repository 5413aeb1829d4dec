/*
 * Holds five int arrays, each indexed by an enum ordinal, that translate TransactionType or
 * TransactionDirection into small case numbers. All five are filled once in the static initialiser
 * when the class is first used, and each is sized by values().length, so any ordinal of the enum
 * is a valid index. Constants not assigned a number keep the default 0, which none of the
 * assignments here use. The tables do not agree on numbering: the first TransactionType table
 * starts with TRANSFER, while the other two start with BUY, so a caller must read the table that
 * matches its own case labels.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers;

import com.callavik.callavik.data.model.enums.TransactionDirection;
import com.callavik.callavik.data.model.enums.TransactionType;

/* Ordinal lookup tables for switches over TransactionType and TransactionDirection. */
public final class TransactionSwitchMaps {
  /**
   * Because this field has an initialiser, it is allocated before the static block runs; the other
   * four are allocated inside the block, each just before it is filled.
   */
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType = new int[TransactionType.values().length];
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$;
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TransactionDirection;
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TransactionDirection$;
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$;

  static {
    // Numbering here is TRANSFER 1, SELL 2, BUY 3, DEPOSIT 4, WITHDRAWAL 5; ICO and REFUND are not
    // assigned and read back as 0, so for REFUND this table gives 0 while the next one gives 7.
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.TRANSFER.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.SELL.ordinal()] = 2;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.BUY.ordinal()] = 3;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.DEPOSIT.ordinal()] = 4;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType[TransactionType.WITHDRAWAL.ordinal()] = 5;
    // This table covers seven TransactionType constants in the order BUY 1 through REFUND 7, so
    // for example TRANSFER reads 5 here but 1 in the first table.
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$ = new int[TransactionType.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.BUY.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.SELL.ordinal()] = 2;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.DEPOSIT.ordinal()] = 3;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.WITHDRAWAL.ordinal()] = 4;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.TRANSFER.ordinal()] = 5;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.ICO.ordinal()] = 6;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$[TransactionType.REFUND.ordinal()] = 7;
    // INCOMING maps to 1 and OUTGOING to 2; any other TransactionDirection constant reads 0.
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionDirection = new int[TransactionDirection.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionDirection[TransactionDirection.INCOMING.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionDirection[TransactionDirection.OUTGOING.ordinal()] = 2;
    // Same contents as the previous direction table, kept as a separate array.
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionDirection$ = new int[TransactionDirection.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionDirection$[TransactionDirection.INCOMING.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionDirection$[TransactionDirection.OUTGOING.ordinal()] = 2;
    // Same seven-entry numbering as the second TransactionType table, BUY 1 through REFUND 7, in
    // its own array.
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$ = new int[TransactionType.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.BUY.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.SELL.ordinal()] = 2;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.DEPOSIT.ordinal()] = 3;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.WITHDRAWAL.ordinal()] = 4;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.TRANSFER.ordinal()] = 5;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.ICO.ordinal()] = 6;
    $SwitchMap$com$callavik$callavik$data$model$enums$TransactionType$$[TransactionType.REFUND.ordinal()] = 7;
  }
}
