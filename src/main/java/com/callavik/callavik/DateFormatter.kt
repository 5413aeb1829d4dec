package com.callavik.callavik

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a point in time for display in the device's time zone, e.g. "12.03.2019 14:00", or
 * "12.03. 14:00" without the year.
 */
class DateFormatter {

    fun formatDateTime(iso8601UTC: Date, displayYear: Boolean = true, displayTime: Boolean = true, displayTimeZone: Boolean = false): String {
        val pattern = StringBuilder(if (displayYear) "dd.MM.yyyy" else "dd.MM.")
        if (displayTime) pattern.append(" HH:mm")
        if (displayTimeZone) pattern.append(" z")
        return SimpleDateFormat(pattern.toString(), Locale.getDefault()).format(iso8601UTC)
    }
}
