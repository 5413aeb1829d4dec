package com.callavik.callavik.ui.custom.input

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import com.callavik.callavik.R

class CodeEditText : EditText {

    /**
     * Pixels trimmed from the ends of each underline so that neighbouring lines leave a gap.
     */
    val SPACE_BETWEEN_LINES = 30f
    /**
     * Sample text whose width sets the slot size; it becomes '*' on samsung devices so the slots
     * match the masked text.
     */
    var measureString = "888888"
    var startCharX = 0f
    var viewHeight = 0
    var textWidth: Float
    private var linePaint = Paint()
    /**
     * One sixth of textWidth, the width of one character slot.
     */
    var charWidth: Float

    constructor(context: Context) : super(context) {
        if (isSamsungDevice()) {
            transformationMethod = PasswordMaskTransformation()
            measureString = "******"
        }
        setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent))
        // A 2 dp stroke in pixels from the system display metrics, for example 6 px at 3x density.
        val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)

        linePaint.color = ContextCompat.getColor(this.context, R.color.textGrey)
        linePaint.style = Paint.Style.FILL
        linePaint.strokeWidth = strokeWidth
        val bounds = Rect()
        paint.getTextBounds(measureString, 0, 6, bounds)
        textWidth = paint.measureText(measureString)
        charWidth = (textWidth / 6)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (isSamsungDevice()) {
            transformationMethod = PasswordMaskTransformation()
            measureString = "******"
        }
        setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent))
        val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)

        linePaint.color = ContextCompat.getColor(this.context, R.color.textGrey)
        linePaint.style = Paint.Style.FILL
        linePaint.strokeWidth = strokeWidth
        val bounds = Rect()
        paint.getTextBounds(measureString, 0, 6, bounds)
        textWidth = paint.measureText(measureString)
        charWidth = (textWidth / 6)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (isSamsungDevice()) {
            transformationMethod = PasswordMaskTransformation()
            measureString = "******"
        }
        setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent))
        val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)

        linePaint.color = ContextCompat.getColor(this.context, R.color.textGrey)
        linePaint.style = Paint.Style.FILL
        linePaint.strokeWidth = strokeWidth
        val bounds = Rect()
        paint.getTextBounds(measureString, 0, 6, bounds)
        textWidth = paint.measureText(measureString)
        charWidth = (textWidth / 6)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Kept for onDraw, which runs after measuring.
        viewHeight = measuredHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bottom = (viewHeight - 20).toFloat()

        // Line i runs from startCharX plus charWidth times i plus 30 to charWidth times (i plus 1)
        // minus 30; with charWidth 100 and i = 1 that is 130 to 170.
        for (i in 0..5) {
            canvas?.drawLine(
                    startCharX + (charWidth * i) + SPACE_BETWEEN_LINES,
                    bottom,
                    (charWidth * i) + (charWidth) - SPACE_BETWEEN_LINES,
                    bottom,
                    linePaint
            )
        }

    }

    /**
     * Exact comparison with Build.MANUFACTURER, so only the lowercase value matches.
     */
    fun isSamsungDevice() = Build.MANUFACTURER == "samsung"

}
