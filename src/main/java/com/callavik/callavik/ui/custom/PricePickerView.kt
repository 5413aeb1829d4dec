/*
 * Builds a horizontal, snapping scale of ticks from a RecyclerView, with an indicator image
 * overlaid in the centre, and reports the chosen item to a PriceSelectionListener. Each
 * constructor first sets defaults. initViews then wires up the list, adapter, snap helper and
 * label decoration, and updateLayout applies the display flags, indicator layout and side padding.
 * The attribute constructors finish by reading XML values and rerunning updateLayout. PriceAdapter
 * turns each position into a plain, labelled or accent row, and LabelDecoration paints the text
 * over labelled rows; the scroll offset, value range and accent position survive state saving.
 */
package com.callavik.callavik.ui.custom

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSnapHelper
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callavik.callavik.R

class PricePickerView : FrameLayout {
    private val recyclerView: RecyclerView
    private val indicatorView: ImageView

    /**
     * Pixel width of every row; it converts between the scroll offset and an item index as offset
     * / itemWidth.
     */
    private var itemWidth: Int
    private var tickWidth: Int
    private var majorTickHeight: Int
    private var minorTickHeight: Int

    private var labelTextSize: Int
    private var labelColor: Int
    private var tickColor: Int
    private var markerColor: Int

    private var bottomTicks: Boolean
    private var topTicks: Boolean

    /**
     * getItemViewType uses this as a modulus, so a value of zero makes it throw
     * ArithmeticException.
     */
    private var labelInterval: Int
    /**
     * Added to a position to form its label; with maxValue + 1 rows, labels run from minValue to
     * minValue + maxValue.
     */
    private var minValue: Int
    private var maxValue: Int
    /**
     * Position drawn as a full-height marker in markerColor instead of a tick.
     */
    private var accentPosition: Int
    /**
     * FLAG_TOP puts the indicator at the top edge; any other value puts it at the bottom.
     */
    private var alignment: Int

    /**
     * Bit set of FLAG_TOP and FLAG_BOTTOM choosing which edges get ticks; for example, 3 gives
     * both and 0 gives none.
     */
    private var displayMode: Int
    private var indicator: Drawable?

    private var currentPosition: Int
    private var indicatorSize: Int
    var listener: PriceSelectionListener? = null

    /**
     * Parcels four ints after the superclass state; the Parcel constructor must read them in the
     * same order writeToParcel writes them.
     */
    private class SavedState : BaseSavedState {
        var savedPosition = 0
        var savedMinValue = 0
        var savedMaxValue = 0
        var savedAccentPosition = 0

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            this.savedPosition = source.readInt()
            this.savedMinValue = source.readInt()
            this.savedMaxValue = source.readInt()
            this.savedAccentPosition = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            out.writeInt(this.savedPosition)
            out.writeInt(this.savedMinValue)
            out.writeInt(this.savedMaxValue)
            out.writeInt(this.savedAccentPosition)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable machinery requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    constructor(context: Context) : super(context) {
        recyclerView = RecyclerView(context)
        indicatorView = ImageView(context)

        itemWidth = PricePickerView.DEFAULT_ITEM_WIDTH
        tickWidth = PricePickerView.DEFAULT_TICK_WIDTH
        majorTickHeight = PricePickerView.DEFAULT_MAJOR_TICK_HEIGHT
        minorTickHeight = PricePickerView.DEFAULT_MINOR_TICK_HEIGHT

        labelTextSize = PricePickerView.DEFAULT_LABEL_TEXT_SIZE
        labelColor = PricePickerView.DEFAULT_LABEL_COLOR
        tickColor = PricePickerView.DEFAULT_TICK_COLOR
        markerColor = PricePickerView.DEFAULT_MARKER_COLOR

        topTicks = false
        bottomTicks = false

        labelInterval = PricePickerView.DEFAULT_LABEL_INTERVAL
        minValue = PricePickerView.FLAG_NONE
        maxValue = PricePickerView.DEFAULT_MAX_VALUE
        accentPosition = PricePickerView.DEFAULT_ACCENT_POSITION
        displayMode = PricePickerView.DEFAULT_DISPLAY_MODE
        alignment = PricePickerView.DEFAULT_ALIGNMENT

        indicatorSize = PricePickerView.DEFAULT_INDICATOR_SIZE
        indicator = ContextCompat.getDrawable(context, R.drawable.ic_bug)

        currentPosition = -1
        initViews()
        updateLayout()
    }

    /**
     * Order matters: the child views must exist before initViews, and readAttributes runs last so
     * XML values override the defaults and updateLayout is reapplied with them.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        recyclerView = RecyclerView(context)
        indicatorView = ImageView(context)

        itemWidth = PricePickerView.DEFAULT_ITEM_WIDTH
        tickWidth = PricePickerView.DEFAULT_TICK_WIDTH
        majorTickHeight = PricePickerView.DEFAULT_MAJOR_TICK_HEIGHT
        minorTickHeight = PricePickerView.DEFAULT_MINOR_TICK_HEIGHT

        labelTextSize = PricePickerView.DEFAULT_LABEL_TEXT_SIZE
        labelColor = PricePickerView.DEFAULT_LABEL_COLOR
        tickColor = PricePickerView.DEFAULT_TICK_COLOR
        markerColor = PricePickerView.DEFAULT_MARKER_COLOR

        topTicks = false
        bottomTicks = false

        labelInterval = PricePickerView.DEFAULT_LABEL_INTERVAL
        minValue = PricePickerView.FLAG_NONE
        maxValue = PricePickerView.DEFAULT_MAX_VALUE
        accentPosition = PricePickerView.DEFAULT_ACCENT_POSITION
        displayMode = PricePickerView.DEFAULT_DISPLAY_MODE
        alignment = PricePickerView.DEFAULT_ALIGNMENT

        indicatorSize = PricePickerView.DEFAULT_INDICATOR_SIZE
        indicator = ContextCompat.getDrawable(context, R.drawable.ic_bug)

        currentPosition = -1
        initViews()
        updateLayout()
        readAttributes(attrs)
    }

    /**
     * Same sequence as the two-argument constructor; defStyleAttr goes only to the superclass,
     * because readAttributes passes 0 for the style.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        recyclerView = RecyclerView(context)
        indicatorView = ImageView(context)

        itemWidth = PricePickerView.DEFAULT_ITEM_WIDTH
        tickWidth = PricePickerView.DEFAULT_TICK_WIDTH
        majorTickHeight = PricePickerView.DEFAULT_MAJOR_TICK_HEIGHT
        minorTickHeight = PricePickerView.DEFAULT_MINOR_TICK_HEIGHT

        labelTextSize = PricePickerView.DEFAULT_LABEL_TEXT_SIZE
        labelColor = PricePickerView.DEFAULT_LABEL_COLOR
        tickColor = PricePickerView.DEFAULT_TICK_COLOR
        markerColor = PricePickerView.DEFAULT_MARKER_COLOR

        topTicks = false
        bottomTicks = false

        labelInterval = PricePickerView.DEFAULT_LABEL_INTERVAL
        minValue = PricePickerView.FLAG_NONE
        maxValue = PricePickerView.DEFAULT_MAX_VALUE
        accentPosition = PricePickerView.DEFAULT_ACCENT_POSITION
        displayMode = PricePickerView.DEFAULT_DISPLAY_MODE
        alignment = PricePickerView.DEFAULT_ALIGNMENT

        indicatorSize = PricePickerView.DEFAULT_INDICATOR_SIZE
        indicator = ContextCompat.getDrawable(context, R.drawable.ic_bug)

        currentPosition = -1
        initViews()
        updateLayout()
        readAttributes(attrs)
    }

    private fun initViews() {
        // -1 is MATCH_PARENT for both dimensions.
        this.recyclerView.setLayoutParams(RecyclerView.LayoutParams(-1, -1))
        this.recyclerView.setLayoutManager(LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false))
        this.recyclerView.setHasFixedSize(true)
        // Without clipping to padding, rows can scroll through the side padding set in
        // updateLayout, which lets the first and last rows reach the centre.
        this.recyclerView.setClipToPadding(false)
        this.recyclerView.setClipChildren(false)
        this.addView(this.recyclerView)
        this.indicatorView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        this.addView(this.indicatorView)
        this.recyclerView.setAdapter(PriceAdapter())
        this.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentPosition += dx
                // Rounds the pixel offset to the nearest item; with itemWidth 40, an offset of 219
                // gives 5.475, which is reported as 5.
                val value = currentPosition.toFloat() / itemWidth.toFloat()
                listener?.let { it.onPositionChanged(Math.round(value)) }
            }
        })
        // The snap helper also reports the snapped item's adapter position, so the listener gets
        // both rounded scroll estimates and snap targets.
        PriceSnapHelper().attachToRecyclerView(this.recyclerView)
        this.recyclerView.addItemDecoration(LabelDecoration())
    }

    private fun updateLayout() {
        // These two flags decide which edges createRow gives ticks.
        this.topTicks = this.hasFlag(this.displayMode, PricePickerView.Companion.FLAG_TOP)
        this.bottomTicks = this.hasFlag(this.displayMode, PricePickerView.Companion.FLAG_BOTTOM)
        // The indicator is a square indicatorSize pixels wide, centred horizontally at the top or
        // bottom edge.
        this.indicatorView.setLayoutParams(FrameLayout.LayoutParams(this.indicatorSize, this.indicatorSize, (if (this.alignment == PricePickerView.Companion.FLAG_TOP) Gravity.TOP else Gravity.BOTTOM) or Gravity.CENTER_HORIZONTAL))
        this.indicatorView.setImageDrawable(this.indicator)
        val context = this.context
        // Padding needs the window's display width, which is read here only through an Activity;
        // other contexts leave the list unpadded.
        if (context !is Activity) {
            return
        } else {
            // Pad so that the first and last items can be scrolled to the horizontal center
            val displayMetrics = DisplayMetrics()
            val windowManager = (this.context as Activity).getWindowManager()
            windowManager.getDefaultDisplay().getMetrics(displayMetrics)
            // For example, a 1080 px display with itemWidth 40 gives 540 - 20 = 520 px on each
            // side.
            val padding = displayMetrics.widthPixels / 2 - this.itemWidth / 2
            this.recyclerView.setPadding(padding, 0, padding, 0)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = PricePickerView.SavedState(superState)
        // Stores the pixel offset, not the item index; onRestoreInstanceState divides it back into
        // an index.
        ss.savedPosition = this.currentPosition
        ss.savedMinValue = this.minValue
        ss.savedMaxValue = this.maxValue
        ss.savedAccentPosition = this.accentPosition
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is PricePickerView.SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            this.currentPosition = state.savedPosition
            this.minValue = state.savedMinValue
            this.maxValue = state.savedMaxValue
            this.accentPosition = state.savedAccentPosition
            // Offset divided by itemWidth recovers the item; for example, 200 / 40 scrolls to item
            // 5.
            this.recyclerView.scrollToPosition(this.currentPosition / this.itemWidth)
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        // Each getter below falls back to the matching default when the attribute is absent, so a
        // bare XML tag keeps the constructor's values.
        val typedArray = this.context.theme.obtainStyledAttributes(attrs, R.styleable.PricePickerView, 0, 0)

        try {
            this.tickWidth = typedArray.getDimensionPixelSize(11, PricePickerView.DEFAULT_TICK_WIDTH)
            this.itemWidth = typedArray.getDimensionPixelSize(13, PricePickerView.DEFAULT_ITEM_WIDTH)
            this.minorTickHeight = typedArray.getDimensionPixelSize(10, PricePickerView.DEFAULT_MINOR_TICK_HEIGHT)
            this.majorTickHeight = typedArray.getDimensionPixelSize(1, PricePickerView.DEFAULT_MAJOR_TICK_HEIGHT)
            this.labelTextSize = typedArray.getDimensionPixelSize(5, PricePickerView.DEFAULT_LABEL_TEXT_SIZE)
            this.labelColor = typedArray.getColor(8, PricePickerView.DEFAULT_LABEL_COLOR)
            this.tickColor = typedArray.getColor(9, PricePickerView.DEFAULT_TICK_COLOR)
            this.markerColor = typedArray.getColor(6, PricePickerView.DEFAULT_MARKER_COLOR)
            this.displayMode = typedArray.getInteger(12, PricePickerView.DEFAULT_DISPLAY_MODE)
            this.alignment = typedArray.getInteger(3, PricePickerView.DEFAULT_ALIGNMENT)
            this.labelInterval = typedArray.getInteger(7, PricePickerView.DEFAULT_LABEL_INTERVAL)
            this.indicatorSize = typedArray.getDimensionPixelSize(4, PricePickerView.DEFAULT_INDICATOR_SIZE)

            // Without this attribute, the drawable set in the constructor stays in place.
            if (typedArray.hasValue(2)) {
                this.indicator = typedArray.getDrawable(2)
            }

            // Rerun so that the newly read flags, alignment, indicator size and item width reach
            // the indicator and the side padding.
            this.updateLayout()
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws.
            typedArray.recycle()
        }

    }

    // True when all bits of flag are set in value
    private fun hasFlag(value: Int, flag: Int): Boolean {
        // For example, value 3 with flag 2 gives 2 or 3 = 3, which is true; value 1 with flag 2
        // gives 3, not 1, which is false.
        return flag or value == value
    }

    companion object {
        /**
         * The default range yields 11 rows, positions 0 to 10.
         */
        private val DEFAULT_MAX_VALUE = 10
        private val DEFAULT_ACCENT_POSITION = 5
        private val DEFAULT_LABEL_INTERVAL = 5
        private val DEFAULT_INDICATOR_SIZE = 40
        /**
         * These size defaults are applied directly as pixels, with no density conversion.
         */
        private val DEFAULT_ITEM_WIDTH = 40
        private val DEFAULT_TICK_WIDTH = 1
        private val DEFAULT_MINOR_TICK_HEIGHT = 40
        private val DEFAULT_MAJOR_TICK_HEIGHT = 80
        private val DEFAULT_LABEL_TEXT_SIZE = 10
        private val DEFAULT_LABEL_COLOR = Color.BLACK
        private val DEFAULT_TICK_COLOR = Color.BLACK
        private val DEFAULT_MARKER_COLOR = Color.RED
        /**
         * Bits combined in displayMode; FLAG_TOP also serves as the alignment value for the top
         * edge.
         */
        private val FLAG_TOP = 1
        private val FLAG_BOTTOM = 2
        private val FLAG_NONE = 0
        private val DEFAULT_DISPLAY_MODE = PricePickerView.Companion.FLAG_TOP
        private val DEFAULT_ALIGNMENT = PricePickerView.Companion.FLAG_TOP
    }

    /**
     * Receives item indices from both the scroll listener and the snap helper.
     */
    interface PriceSelectionListener {
        fun onPositionChanged(position: Int)
    }

    inner class PriceSnapHelper : LinearSnapHelper() {
        /**
         * Runs while the snap target is being computed, so it reports the target's adapter
         * position before the snap scroll finishes; the distance itself is LinearSnapHelper's,
         * unchanged.
         */
        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
            listener?.let { it.onPositionChanged(recyclerView.getChildAdapterPosition(targetView)) }
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }

    inner class LabelDecoration : RecyclerView.ItemDecoration() {
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Restoring to this count at the end returns the canvas to its state from before the
            // loop.
            val savedState = canvas.save()
            val childCount = parent.childCount

            for (i in 0..childCount - 1) {
                val child = parent.getChildAt(i)
                // Only labelled rows get text; spacer and accent rows are skipped.
                val holder = parent.getChildViewHolder(child) as? PriceAdapter.LabelViewHolder
                if (holder is PriceAdapter.LabelViewHolder) {
                    // Centre of the row in the recycler's coordinates; the label is shifted half
                    // its width left of this point, with its top at the row's vertical centre.
                    val childX = child.left + child.width / 2
                    val childY = child.top + child.height / 2
                    // A new LinearLayout and TextView are built, measured and laid out for each
                    // labelled child on every draw pass.
                    val viewGroup = LinearLayout(parent.context)
                    viewGroup.setGravity(Gravity.CENTER)
                    val textView = TextView(parent.context)
                    textView.setGravity(Gravity.CENTER)
                    textView.setVisibility(View.VISIBLE)
                    textView.setTextColor(labelColor)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize.toFloat())
                    textView.setText(holder.label)
                    viewGroup.addView(textView)
                    viewGroup.measure(canvas.getWidth(), canvas.getHeight())
                    // layout fixes the group's width to the row width, which the translate below
                    // uses to centre it on childX.
                    viewGroup.layout(0, 0, child.width, 0)
                    canvas.save()
                    canvas.translate(childX.toFloat() - viewGroup.width / 2, childY.toFloat())
                    viewGroup.draw(canvas)
                    canvas.restore()
                }
            }

            canvas.restoreToCount(savedState)
        }
    }

    inner class PriceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The holder types match view types 0, 1 and 2 from getItemViewType; only LabelViewHolder
         * carries data.
         */
        inner class SpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class EndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var label: String = ""
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PricePickerView.PriceAdapter.LabelViewHolder) {
                // Label is minValue plus the position; for example, minValue 0 at position 10
                // gives "10".
                holder.label = "" + (minValue + position)
            }

        }

        override fun getItemCount(): Int {
            // One row per value from 0 to maxValue inclusive.
            return maxValue + 1
        }

        // 0 = plain tick, 1 = labelled tick, 2 = accent marker
        override fun getItemViewType(position: Int): Int {
            // With the defaults (accent 5, interval 5), position 5 is type 2, positions 0 and 10
            // are type 1, and the rest are type 0; the accent check takes priority over the label
            // check.
            return if (position == accentPosition) 2 else if (position % labelInterval == 0) 1 else 0
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than 0 or 1 becomes an EndViewHolder.
            return if (viewType == 0)
                SpacerViewHolder(this.createRow(viewGroup, viewType))
            else if (viewType == 1)
                LabelViewHolder(this.createRow(viewGroup, viewType))
            else
                EndViewHolder(this.createRow(viewGroup, viewType))
        }

        /**
         * Each row is itemWidth wide and full height, and holds a bottom tick, a top tick, both or
         * neither, according to the displayMode flags.
         */
        fun createRow(viewGroup: ViewGroup, viewType: Int): View {
            val row = FrameLayout(viewGroup.context)
            row.setLayoutParams(FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT))
            if (bottomTicks) {
                row.addView(this.createTick(viewGroup, viewType, Gravity.BOTTOM))
            }

            if (topTicks) {
                row.addView(this.createTick(viewGroup, viewType, Gravity.TOP))
            }

            return row
        }

        fun createTick(viewGroup: ViewGroup, viewType: Int, gravity: Int): View {
            val tick = View(viewGroup.context)
            val tickHeight = when (viewType) {
                0 -> minorTickHeight
                1 -> majorTickHeight
                else -> ViewGroup.LayoutParams.MATCH_PARENT
            }
            tick.setLayoutParams(FrameLayout.LayoutParams(tickWidth, tickHeight, gravity or Gravity.CENTER_HORIZONTAL))
            tick.setBackgroundColor(if (viewType == 2) markerColor else tickColor)
            return tick
        }
    }
}
