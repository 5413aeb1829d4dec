/*
 * Draws a four-character PIN entry field as a transparent EditText with a grey underline under
 * each character slot. initialize measures a four-character sample string with the text paint to
 * get a per-character width. onMeasure caches the measured height, and onDraw uses both values to
 * place the underlines. When the manufacturer string equals "samsung", input is masked and the
 * sample switches to asterisks, so the slot widths match the glyphs shown.
 */
package com.callavik.callavik.ui.custom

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

class PinEditText : EditText {

    private val paint = Paint()
    var viewHeight: Int = 0
    /**
     * Inset in pixels trimmed from both ends of every underline, so neighbouring lines leave a
     * gap; it is not scaled by density.
     */
    val SPACE_BETWEEN_LINES = 30f
    var textWidth: Float = 0f
    var charWidth: Float = 0f
    var startCharX: Float = 0f
    var measureString = "8888"

    constructor(context: Context) : super(context) {
        this.initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initialize()
    }

    private fun initialize() {
        // On Samsung devices the digits are masked and measured as asterisks
        if (isSamsung()) {
            transformationMethod = PasswordMaskTransformation()
            measureString = "****"
        }

        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        val sizeDp = 2
        // Converts 2 dp to pixels with the system display metrics; for example, 2 dp becomes 6 px
        // at density 3.0.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                sizeDp.toFloat(), Resources.getSystem().displayMetrics)

        paint.color = ContextCompat.getColor(context, R.color.textGrey)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = size
        val textBounds = Rect()
        getPaint().getTextBounds(measureString, 0, 4, textBounds)
        textWidth = getPaint().measureText(measureString)
        // Even split of the sample width, so 120 px measured gives 30 px per slot; onDraw
        // positions every underline from this value.
        charWidth = textWidth / 4
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = measuredHeight
    }

    // Draws an underline below each of the four PIN characters
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Underlines sit 20 px above the bottom of the height cached in onMeasure.
        val y = (viewHeight - 20).toFloat()
        for (i in 0..3) {
            val startX = charWidth * i + startCharX
            val endX = charWidth * i + charWidth
            canvas?.drawLine(startX + SPACE_BETWEEN_LINES, y,
                    endX - SPACE_BETWEEN_LINES, y, paint)
        }
    }

    fun isSamsung() = "samsung" == Build.MANUFACTURER
}
