/*
 * Holds three lookup tables that turn a SavingsPlanState or Frequency constant into a small case
 * number, each indexed by the constant's ordinal(). All three are filled once, in the static
 * block, when the class is first used. Each array is sized by values().length, so it has a slot
 * for every constant of its enum. A constant that no assignment covers keeps the default 0, which
 * a reader can treat as "no matching case".
 */
package com.callavik.callavik.ui.profile;

import com.callavik.callavik.data.model.enums.Frequency;
import com.callavik.callavik.data.model.enums.SavingsPlanState;

/**
 * Precalculated switch maps for the {@link SavingsPlanState} and {@link Frequency} enums.
 */
public final class SavingsPlanSwitchMaps {
    /**
     * Maps the four listed states to 1 through 4, read as map[state.ordinal()]; for example,
     * ACTIVE looks up 3 whatever ACTIVE's actual ordinal is.
     */
    public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState = new int[SavingsPlanState.values().length];
    public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$Frequency;
    public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$;

    static {
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState[SavingsPlanState.PENDING.ordinal()] = 1;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState[SavingsPlanState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState[SavingsPlanState.ACTIVE.ordinal()] = 3;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState[SavingsPlanState.CANCELED.ordinal()] = 4;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency = new int[Frequency.values().length];
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency[Frequency.BIWEEKLY.ordinal()] = 1;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency[Frequency.DAILY.ordinal()] = 2;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency[Frequency.MONTHLY.ordinal()] = 3;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency[Frequency.WEEKLY.ordinal()] = 4;
        // This second state table covers only PENDING, ACTIVE and PAUSED, so CANCELED reads 0
        // here. The same state can also get different numbers in the two state tables: PAUSED is 2
        // in the first and 3 here.
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$ = new int[SavingsPlanState.values().length];
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$[SavingsPlanState.PENDING.ordinal()] = 1;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$[SavingsPlanState.ACTIVE.ordinal()] = 2;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$[SavingsPlanState.PAUSED.ordinal()] = 3;
    }
}
