package com.github.mikephil.charting.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's Utils, which no registry here serves: here only its number
 * formatting, in the device locale.
 */
public final class Utils {

    private Utils() {
    }

    /** The number with digitCount decimals, rounded half up, its thousands grouped if asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        DecimalFormat format = new DecimalFormat();
        format.setGroupingUsed(separateThousands);
        format.setMinimumFractionDigits(digitCount);
        format.setMaximumFractionDigits(digitCount);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }
}
