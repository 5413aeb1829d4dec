/*
 * Holds two int arrays, indexed by TradeType ordinal, that turn a trade type into a small case
 * number; both are filled once when the class initialises.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers;

import com.callavik.callavik.data.model.enums.TradeType;

/* Ordinal lookup tables for switches over TradeType. */
public final class TradeTypeSwitchMap {
  /**
   * Sized by TradeType.values().length so every ordinal is in range; BUY gives 1, SELL gives 2,
   * and any other constant keeps the default 0.
   */
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TradeType = new int[TradeType.values().length];
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$TradeType$;

  static {
    $SwitchMap$com$callavik$callavik$data$model$enums$TradeType[TradeType.BUY.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TradeType[TradeType.SELL.ordinal()] = 2;
    // Second table with the same contents as the first: BUY maps to 1, SELL to 2, all else to 0.
    $SwitchMap$com$callavik$callavik$data$model$enums$TradeType$ = new int[TradeType.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$TradeType$[TradeType.BUY.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$TradeType$[TradeType.SELL.ordinal()] = 2;
  }
}
