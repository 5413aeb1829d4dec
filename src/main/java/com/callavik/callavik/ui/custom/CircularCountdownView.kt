/*
 * Draws a circle outline with a filled wedge that grows clockwise from the top until it covers the
 * whole circle over a set duration, then calls a callback. Stroke width, outline color and fill
 * color come from XML attributes when an AttributeSet is given, and otherwise fall back to red and
 * 5 px. The constructors read attributes before building the paints, because the paints copy those
 * values. Geometry is worked out from the measured size on the first draw.
 */
package com.callavik.callavik.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import com.callavik.callavik.R

class CircularCountdownView : View, Animation.AnimationListener {

    companion object {
        val DEFAULT_STROKE_WIDTH = 5f
        val DEFAULT_COLOR = Color.RED
    }

    /**
     * Called when the sweep animation finishes.
     */
    var onAnimationEnd: (() -> Unit)? = null

    /**
     * Canvas angles start at 3 o'clock and run clockwise, so -90 starts the wedge at 12 o'clock.
     */
    private var startAngle = -90f
    private var sweepAngle = 0f

    private var strokeWidth: Float = DEFAULT_STROKE_WIDTH
    private var strokeColor: Int = DEFAULT_COLOR
    private var fillColor: Int = DEFAULT_COLOR

    private var radius = 0
    private var centerX = 0
    private var centerY = 0

    private val strokePaint = Paint()
    private val fillPaint = Paint()

    /**
     * Computed once on the first onDraw and never recomputed, so a later size change keeps the
     * first bounds.
     */
    private var arcBounds: RectF? = null

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        readStyledAttributes(attributeSet)
        initPaints()
    }

    constructor(context: Context, attributeSet: AttributeSet, defaultStyle: Int) : super(context, attributeSet, defaultStyle) {
        readStyledAttributes(attributeSet)
        initPaints()
    }

    /**
     * Must run after readStyledAttributes, because the paints take their color and width from the
     * fields at this point.
     */
    private fun initPaints() {
        strokePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = this@CircularCountdownView.strokeWidth
        }

        fillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = fillColor
            strokeWidth = this@CircularCountdownView.strokeWidth
        }
    }

    private fun readStyledAttributes(attributeSet: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.CircularCountdownView, 0, 0)

        // indices refer to the attributes of the CircularCountdownView styleable
        try {
            strokeWidth = typedArray.getDimension(2, DEFAULT_STROKE_WIDTH)
            strokeColor = typedArray.getColor(1, DEFAULT_COLOR)
            fillColor = typedArray.getColor(0, DEFAULT_COLOR)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (arcBounds == null) {
            centerX = measuredWidth / 2
            centerY = measuredHeight / 2

            // The smaller half-dimension keeps the circle inside the view.
            radius = Math.min(centerX, centerY)

            val inset = strokeWidth / 2
            // For a 100x80 view with a 5 px stroke, the center is (50, 40) and the radius 40. The
            // inset is 2.5 and the outset 37.5, giving bounds from (12.5, 2.5) to (87.5, 77.5).
            val outset = radius.toFloat() - inset

            arcBounds = RectF(centerX - outset, centerY - outset, centerX + outset, centerY + outset)
        }

        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius - strokeWidth / 2, strokePaint)
        // With useCenter set to true, the arc is drawn as a pie wedge joined to the center rather
        // than as an open curve.
        canvas.drawArc(arcBounds!!, startAngle + 0f, sweepAngle.toFloat(), true, fillPaint)
    }

    fun animateSweep(duration: Long, interpolator: Interpolator = LinearInterpolator()) {
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // An interpolated time of 0.25 gives 90 degrees, a quarter wedge from 12 to 3
                // o'clock.
                sweepAngle = interpolatedTime * 360f
                requestLayout()
            }
        }
        animation.setAnimationListener(this)
        animation.duration = duration

        animation.interpolator = interpolator

        startAnimation(animation)
    }

    override fun onAnimationEnd(animation: Animation?) {
        onAnimationEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }


}
