package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description, which no registry here serves: the chart's caption,
 * which this plain chart does not draw.
 */
public class Description extends ComponentBase {
}
