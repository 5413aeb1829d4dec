/*
 * Holds two identical tables that turn a Navigator.TransitionType ordinal into a switch case
 * number. slide maps to 1, slide_in maps to 2, and any other constant keeps the array default of
 * 0.
 */
package com.callavik.callavik.ui.base.navigation;

public final class TransitionTypeSwitchMap {
    public static final int[] $SwitchMap$com$callavik$callavik$ui$base$navigation$Navigator$TransitionType = new int[Navigator.TransitionType.values().length];
    public static final int[] $SwitchMap$com$callavik$callavik$ui$base$navigation$Navigator$TransitionType$;

    static {
        $SwitchMap$com$callavik$callavik$ui$base$navigation$Navigator$TransitionType[Navigator.TransitionType.slide.ordinal()] = 1;
        $SwitchMap$com$callavik$callavik$ui$base$navigation$Navigator$TransitionType[Navigator.TransitionType.slide_in.ordinal()] = 2;
        // The second table is a blank final, so it must be assigned in this static block. Both
        // tables are sized from values(), so every ordinal stays in range.
        $SwitchMap$com$callavik$callavik$ui$base$navigation$Navigator$TransitionType$ = new int[Navigator.TransitionType.values().length];
        $SwitchMap$com$callavik$callavik$ui$base$navigation$Navigator$TransitionType$[Navigator.TransitionType.slide.ordinal()] = 1;
        $SwitchMap$com$callavik$callavik$ui$base$navigation$Navigator$TransitionType$[Navigator.TransitionType.slide_in.ordinal()] = 2;
    }
}
