/*
 * Shows the time left until an end time as days, hours, minutes and seconds, refreshed once a
 * second on the main thread. The constructor inflates the layout, applies the text size attribute
 * and subscribes to a one-second ticker. Each tick measures endTime against
 * CallavikApp.getStartTime() and writes the formatted text. Detaching or saving state clears the
 * subscription, and setEndTime starts a new one when none remains.
 */
package com.callavik.callavik.ui.custom

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class CountdownView : FrameLayout {
    /**
     * The end time in milliseconds; 0 until setEndTime supplies one.
     */
    private val endTime = AtomicLong(0)

    private val disposables = CompositeDisposable()
    /**
     * The first tick comes one second after subscribing, so the text stays blank until then.
     */
    private val ticker = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

    var dayFirstLetter: String
    var hourFirstLetter: String
    var minuteFirstLetter: String
    var secondFirstLetter: String

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        View.inflate(context, R.layout.view_countdown, this)

        dayFirstLetter = context.getString(R.string.day_first_letter).uppercase()
        hourFirstLetter = context.getString(R.string.hour_first_letter).uppercase()
        minuteFirstLetter = context.getString(R.string.minute_first_letter).uppercase()
        secondFirstLetter = context.getString(R.string.second_first_letter).uppercase()

        val openChartTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CountdownView)
        // Attribute index 0 of the CountdownView styleable is read as a pixel size and defaults to
        // 0.
        val textSize = openChartTypedArray.getDimension(0, 0f)
        findViewById<TextView>(R.id.remainingTime)!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        openChartTypedArray.recycle()

        startTicker()
    }

    private fun startTicker() {
        disposables.add(ticker.subscribe(Consumer<Long> {
            var days: Long = 0
            var hours: Long = 0
            var minutes: Long = 0
            var seconds: Long = 0

            // For a difference of 90,061,000 ms, this gives 1 day, 1 hour, 1 minute and 1 second.
            // Each unit subtracts what the larger units already counted.
            val diff = endTime.get() - CallavikApp.getStartTime()
            // A difference of zero or less shows all zeros.
            if (diff > 0) {
                days = TimeUnit.MILLISECONDS.toDays(diff)
                hours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diff))
                minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff))
                seconds = TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))
            }

            setRemainingText(String.format("%d$dayFirstLetter : %d$hourFirstLetter : %d$minuteFirstLetter : %d$secondFirstLetter", days, hours, minutes, seconds))
        }, Consumer<Throwable> { }, Action { }))
    }

    /**
     * clear() in onDetachedFromWindow and onSaveInstanceState empties the disposables, so a size
     * of 0 means the ticker has stopped and must be started again. A null endTime restarts the
     * ticker but keeps the old end time.
     */
    @Synchronized fun setEndTime(endTime: Long?) {
        if (disposables.size() == 0) {
            startTicker()
        }
        endTime?.let {
            this.endTime.set(endTime)
        }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(): Parcelable? {
        disposables.clear()
        return super.onSaveInstanceState()
    }

    fun setRemainingText(text: String) {
        // The safe call skips the update if the text view is missing.
        findViewById<TextView>(R.id.remainingTime)?.text = text
    }

    companion object {
        private val TAG = javaClass.simpleName
    }
}
