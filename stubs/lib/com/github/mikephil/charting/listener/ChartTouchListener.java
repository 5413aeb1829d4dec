package com.github.mikephil.charting.listener;

/**
 * Stand-in for MPAndroidChart's ChartTouchListener, which no registry here serves: here only the
 * kinds of gesture that the chart reports to its OnChartGestureListener.
 */
public final class ChartTouchListener {

    private ChartTouchListener() {
    }

    public enum ChartGesture {
        /** A touch that was not a tap: this plain chart neither drags nor zooms. */
        NONE,
        SINGLE_TAP
    }
}
