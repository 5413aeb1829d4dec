/*
 * Four more ordinal-indexed lookup tables, two for Frequency and two for SavingsPlanState, each
 * giving a number from 1 to 4 per listed constant. They are built once, in the static initializer.
 * Each array's length comes from values().length, so a constant added to an enum still gets a
 * slot, but that slot reads 0 until an assignment for it is added. Every table uses its own order,
 * so a number only has meaning together with the table it was read from.
 */
package com.callavik.callavik.ui.profile;

import com.callavik.callavik.data.model.enums.Frequency;
import com.callavik.callavik.data.model.enums.SavingsPlanState;

public final class SavingsPlanSwitchMapsAlt {
    /**
     * DAILY maps to 1, BIWEEKLY to 2, WEEKLY to 3 and MONTHLY to 4, read as
     * map[frequency.ordinal()].
     */
    public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$Frequency = new int[Frequency.values().length];
    public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState;
    public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$Frequency$;
    public static final int[] $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$;

    static {
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency[Frequency.DAILY.ordinal()] = 1;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency[Frequency.BIWEEKLY.ordinal()] = 2;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency[Frequency.WEEKLY.ordinal()] = 3;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency[Frequency.MONTHLY.ordinal()] = 4;
        // Assigned inside the static block after the first Frequency table is filled: ACTIVE 1,
        // CANCELED 2, PAUSED 3, PENDING 4.
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState = new int[SavingsPlanState.values().length];
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState[SavingsPlanState.ACTIVE.ordinal()] = 1;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState[SavingsPlanState.CANCELED.ordinal()] = 2;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState[SavingsPlanState.PAUSED.ordinal()] = 3;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState[SavingsPlanState.PENDING.ordinal()] = 4;
        // Holds the same four frequencies as the first table in a different order: here BIWEEKLY
        // is 1 and DAILY is 2, the reverse of the first table.
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency$ = new int[Frequency.values().length];
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency$[Frequency.BIWEEKLY.ordinal()] = 1;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency$[Frequency.DAILY.ordinal()] = 2;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency$[Frequency.MONTHLY.ordinal()] = 3;
        $SwitchMap$com$callavik$callavik$data$model$enums$Frequency$[Frequency.WEEKLY.ordinal()] = 4;
        // CANCELED 1, PAUSED 2, ACTIVE 3, PENDING 4, so ACTIVE reads 1 in the other state table
        // and 3 in this one.
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$ = new int[SavingsPlanState.values().length];
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$[SavingsPlanState.CANCELED.ordinal()] = 1;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$[SavingsPlanState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$[SavingsPlanState.ACTIVE.ordinal()] = 3;
        $SwitchMap$com$callavik$callavik$data$model$enums$SavingsPlanState$[SavingsPlanState.PENDING.ordinal()] = 4;
    }
}
