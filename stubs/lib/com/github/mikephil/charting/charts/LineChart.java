/*
 * Reads less of its configuration than the library's chart does. The x axis, right axis, legend
 * and description are held only so callers can set them, and none of them is drawn, while the
 * library draws axis labels and, by default, a legend and a description. Value ranges come
 * straight from the data, with none of the library's axis spacing and no set axis minimum or
 * maximum.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Stand-in for MPAndroidChart's LineChart, which no registry here serves: a plain drawing of the
 * series, not the library's renderer. Each series is drawn as a line through its points (values
 * scaled to the view less the viewport offsets), with the area below filled and circles on the
 * points where the series asks for them, and the left axis's grid lines where that axis is on. A
 * tap highlights the nearest point of the first series, tells the listeners (a click listener
 * too), and draws the marker there. The chart neither drags nor zooms, so those settings change
 * nothing. animateX reveals the points from left to right, animateY grows them from the bottom.
 */
public class LineChart extends View {

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawMarkers = true;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private IMarker marker;
    private Highlight highlight;
    private Entry highlightedEntry;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final GestureDetector gestureDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                highlightNearest(e.getX());
                if (gestureListener != null) {
                    gestureListener.onChartSingleTapped(e);
                }
                return true;
            }
        });
    }

    public LineData getData() {
        return data;
    }

    /** Shows the series and drops any highlight of the previous ones. */
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // The chart does not zoom.
    }

    public void setScaleXEnabled(boolean enabled) {
        // The chart does not zoom.
    }

    public void setScaleYEnabled(boolean enabled) {
        // The chart does not zoom.
    }

    public void setPinchZoom(boolean enabled) {
        // The chart does not zoom.
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** Space in pixels between each edge of the view and the drawing of the series. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** Highlights the point at the first highlight's x value; null or none clears the highlight. */
    public void highlightValues(Highlight[] highlights) {
        if (highlights == null || highlights.length == 0 || data == null || data.getDataSets().isEmpty()) {
            highlight = null;
            highlightedEntry = null;
        } else {
            highlight = highlights[0];
            // Matches on x alone in the first series and ignores the highlight's data set index,
            // which the library uses to pick the series.
            highlightedEntry = entryAt(data.getDataSets().get(0), highlight.getX());
        }
        invalidate();
    }

    public void animateX(int durationMillis) {
        animatePhase(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        animatePhase(durationMillis, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // As the library's charts do, the view's own handling runs first, so a click listener hears taps.
        boolean handled = super.onTouchEvent(event);
        if (!touchEnabled || data == null) {
            return handled;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartTouchListener.ChartGesture.NONE;
            if (gestureListener != null) {
                gestureListener.onChartGestureStart(event, lastGesture);
            }
        }
        gestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || !hasEntries()) {
            return;
        }
        float[] bounds = valueBounds();
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled() && axisLeft.getGranularity() > 0f) {
            drawGrid(canvas, bounds);
        }
        for (LineDataSet set : data.getDataSets()) {
            drawSeries(canvas, set, bounds);
        }
        if (highlightedEntry != null) {
            float x = pixelX(highlightedEntry.getX(), bounds);
            float y = pixelY(highlightedEntry.getY(), bounds);
            LineDataSet first = data.getDataSets().get(0);
            if (first.isDrawHighlightIndicatorsEnabled()) {
                linePaint.setColor(first.getColor());
                linePaint.setStrokeWidth(dp(1f));
                // Uses the series' line colour and draws only the vertical line, where the library
                // uses the set's highlight colour and by default draws a horizontal line as well.
                canvas.drawLine(x, offsetTop, x, getHeight() - offsetBottom, linePaint);
            }
            if (drawMarkers && marker != null) {
                marker.refreshContent(highlightedEntry, highlight);
                marker.draw(canvas, x, y);
            }
        }
    }

    private void drawSeries(Canvas canvas, LineDataSet set, float[] bounds) {
        int count = (int) Math.ceil(set.getEntryCount() * phaseX);
        if (count == 0) {
            return;
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = pixelX(e.getX(), bounds);
            float y = pixelY(e.getY(), bounds);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            float bottom = getHeight() - offsetBottom;
            fill.lineTo(pixelX(set.getEntryForIndex(count - 1).getX(), bounds), bottom);
            fill.lineTo(pixelX(set.getEntryForIndex(0).getX(), bounds), bottom);
            fill.close();
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, fillPaint);
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, linePaint);
        if (set.isDrawCirclesEnabled()) {
            fillPaint.setColor(set.getColor());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                // A fixed radius with no hole, where the library takes the series' circle radius
                // and hole settings.
                canvas.drawCircle(pixelX(e.getX(), bounds), pixelY(e.getY(), bounds), dp(4f), fillPaint);
            }
        }
    }

    private void drawGrid(Canvas canvas, float[] bounds) {
        float step = axisLeft.getGranularity();
        // Puts a line at every granularity step, not at the label positions the library derives
        // from its label count, and draws none at all when that would give more than 50 lines.
        if ((bounds[3] - bounds[2]) / step > 50) {
            return;
        }
        linePaint.setColor(axisLeft.getTextColor());
        linePaint.setAlpha(60);
        linePaint.setStrokeWidth(dp(1f));
        for (float value = (float) Math.ceil(bounds[2] / step) * step; value <= bounds[3]; value += step) {
            float y = pixelY(value, bounds);
            canvas.drawLine(offsetLeft, y, getWidth() - offsetRight, y, linePaint);
        }
        linePaint.setAlpha(255);
    }

    /**
     * A tap on the point already highlighted highlights it again, where the library clears the
     * highlight and calls onNothingSelected. Only x distance within the first series counts here,
     * while the library looks across all series.
     */
    private void highlightNearest(float touchX) {
        if (data.getDataSets().isEmpty() || data.getDataSets().get(0).getEntryCount() == 0) {
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        float[] bounds = valueBounds();
        LineDataSet set = data.getDataSets().get(0);
        Entry nearest = set.getEntryForIndex(0);
        for (int i = 1; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (Math.abs(pixelX(e.getX(), bounds) - touchX) < Math.abs(pixelX(nearest.getX(), bounds) - touchX)) {
                nearest = e;
            }
        }
        highlightedEntry = nearest;
        highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
        if (selectionListener != null) {
            selectionListener.onValueSelected(nearest, highlight);
        }
        invalidate();
    }

    private Entry entryAt(LineDataSet set, float x) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == x) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    private boolean hasEntries() {
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /** xMin, xMax, yMin, yMax over all series. */
    private float[] valueBounds() {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (LineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        return b;
    }

    private float pixelX(float value, float[] bounds) {
        float width = getWidth() - offsetLeft - offsetRight;
        if (bounds[1] == bounds[0]) {
            return offsetLeft + width / 2f;
        }
        return offsetLeft + (value - bounds[0]) / (bounds[1] - bounds[0]) * width;
    }

    private float pixelY(float value, float[] bounds) {
        float height = getHeight() - offsetTop - offsetBottom;
        float bottom = getHeight() - offsetBottom;
        float share = bounds[3] == bounds[2] ? 0.5f : (value - bounds[2]) / (bounds[3] - bounds[2]);
        return bottom - share * height * phaseY;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void animatePhase(int durationMillis, final boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = (Float) animation.getAnimatedValue();
                if (alongX) {
                    phaseX = phase;
                } else {
                    phaseY = phase;
                }
                invalidate();
            }
        });
        animator.start();
    }
}
