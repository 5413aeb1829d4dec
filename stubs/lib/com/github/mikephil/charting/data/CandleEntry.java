package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's CandleEntry, which no registry here serves: a point of a candle
 * series, with the period's high, low, open and close. Its y is the middle of high and low.
 */
public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high, float low, float open, float close) {
        super(x, (high + low) / 2f);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
