package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's AxisBase, which no registry here serves: the settings an axis
 * shares. LineChart draws an enabled axis's grid lines at each granularity step; the axis line and
 * the labels it does not draw.
 */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private float granularity = 1f;

    public void setDrawAxisLine(boolean enabled) {
        // The axis line is not drawn.
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        // The labels are not drawn.
    }

    /** The smallest step between grid lines, in values. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }
}
