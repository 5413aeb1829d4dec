/*
 * Holds five lookup tables, each indexed by VerificationStatus ordinal, that turn a status into a
 * small case number for switch statements. All tables are sized to the enum's length and filled
 * once in the static block. Any entry not assigned stays 0.
 */
package com.callavik.callavik.ui.verification.flow;

import com.callavik.callavik.data.model.enums.VerificationStatus;

/**
 * Lookup tables mapping VerificationStatus ordinals to switch case labels.
 */
public final class VerificationStatusSwitchMap {
  /**
   * First table: FRAUD gives 1, VERIFIED gives 2 and DOCUMENTED gives 3.
   */
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus = new int[VerificationStatus.values().length];
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$;
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$;
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$$;
  public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$$$;

  static {
    // ordinal() is used as the index, so the tables stay correct if enum constants are reordered,
    // provided this class is initialized with the current enum.
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus[VerificationStatus.FRAUD.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus[VerificationStatus.VERIFIED.ordinal()] = 2;
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus[VerificationStatus.DOCUMENTED.ordinal()] = 3;
    // Second table lists only VERIFIED and DOCUMENTED, so FRAUD reads 0 here.
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$ = new int[VerificationStatus.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$[VerificationStatus.VERIFIED.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$[VerificationStatus.DOCUMENTED.ordinal()] = 2;
    // Third table uses a different numbering from the first: VERIFIED is 1, DOCUMENTED is 2 and
    // FRAUD is 3.
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$ = new int[VerificationStatus.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$[VerificationStatus.VERIFIED.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$[VerificationStatus.DOCUMENTED.ordinal()] = 2;
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$[VerificationStatus.FRAUD.ordinal()] = 3;
    // Fourth table has the same contents as the second, so FRAUD and any other unlisted status
    // give 0.
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$$ = new int[VerificationStatus.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$$[VerificationStatus.VERIFIED.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$$[VerificationStatus.DOCUMENTED.ordinal()] = 2;
    // Fifth table also maps VERIFIED to 1 and DOCUMENTED to 2, leaving everything else at 0.
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$$$ = new int[VerificationStatus.values().length];
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$$$[VerificationStatus.VERIFIED.ordinal()] = 1;
    $SwitchMap$com$callavik$callavik$data$model$enums$VerificationStatus$$$$[VerificationStatus.DOCUMENTED.ordinal()] = 2;
  }
}
