/*
 * Small shared helpers for Android code: toasts, date formatting and checks, view and resource
 * lookups, density conversion, text highlighting and LiveData chaining. Both date formats are
 * built once, using the device's default locale, when the file loads.
 */
package com.callavik.callavik.commons.extensions

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.res.Resources
import android.support.v4.app.Fragment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.Toast

import com.callavik.callavik.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val dateTimeFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

fun Context.showToastRes(res: Int) {
    Toast.makeText(this, getString(res), Toast.LENGTH_SHORT).show()
}

fun Context.showToast(s:CharSequence) {
    Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
}

/**
 * When the fragment has no context, no toast is shown and the result is null.
 */
fun Fragment.showFragmentToast(s:CharSequence) = context?.showToast(s)

fun Date.formatDate() = dateFormat.format(this)

/**
 * Subtracts one day from the current time and compares year, month and day with this date. For
 * example, run on 1 March, it matches only a date on the last day of February, whatever that
 * date's time of day.
 */
fun Date.isYesterday() : Boolean {
    val cal = Calendar.getInstance()
    val cal2 = Calendar.getInstance()
    cal2.timeInMillis = this.time
    cal.add(Calendar.DAY_OF_MONTH, -1)
    return cal.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) && cal.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
}

fun Date.formatDateTime() = dateTimeFormat.format(this)

fun ViewGroup.getLastChild() = getChildAt(childCount - 1)

fun Context.isWideLayout() = resources.getInteger(R.integer.wallets_span) > 1

/**
 * Multiplies by the system display density and truncates, so 10 at density 2.625 gives 26.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Wraps the text in a SpannableString and colors only the first case-insensitive match of text. A
 * null text or no match returns the text uncolored.
 */
fun CharSequence.highlight(text: String?, color: Int): CharSequence {
    if (text == null) return SpannableString(this)
    val start = indexOf(text, 0, true)
    if (start == -1) return SpannableString(this)
    val spannable = SpannableString(this)
    val colorSpan = ForegroundColorSpan(color)
    spannable.setSpan(colorSpan, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun <T> MutableLiveData<T>.setAndReturn(t: T) : MutableLiveData<T> {
    value = t
    return this
}
