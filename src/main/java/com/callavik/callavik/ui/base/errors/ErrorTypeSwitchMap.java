/*
 * Maps each MessageStyle constant, by its ordinal, to a switch case number. ERROR gets 1, and
 * every other style keeps the array default of 0.
 */
package com.callavik.callavik.ui.base.errors;

public final class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$com$callavik$callavik$ui$base$errors$MessageDisplay$MessageType = new int[MessageDisplay.MessageStyle.values().length];

    static {
        $SwitchMap$com$callavik$callavik$ui$base$errors$MessageDisplay$MessageType[MessageDisplay.MessageStyle.ERROR.ordinal()] = 1;
    }
}
