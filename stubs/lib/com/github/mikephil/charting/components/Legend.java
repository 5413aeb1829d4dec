package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend, which no registry here serves: the list of series names,
 * which this plain chart does not draw.
 */
public class Legend extends ComponentBase {
}
