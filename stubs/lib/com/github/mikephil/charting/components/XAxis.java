package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis, which no registry here serves: the horizontal axis.
 */
public class XAxis extends AxisBase {
}
