/*
 * Produces a date header's title: the "today" or "yesterday" resource when the bound date falls on
 * those days, and otherwise the date in the default locale's medium format. bindDate must run
 * before getTitle, because date is lateinit.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import android.text.format.DateUtils
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.isYesterday
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.screen.TitledScreen
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

class DateHeaderViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) : BaseViewModel<BaseView>(), TitledScreen {

    lateinit var date: Date

    companion object {
        /**
         * A single formatter, built once from the default locale and shared by every instance.
         */
        private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    }

    override fun getTitle(): String {
        return if (DateUtils.isToday(date.time)) {
            resourceProvider.getString(R.string.today)
        } else if (date.isYesterday()) {
            resourceProvider.getString(R.string.yesterday)
        } else {
            dateFormat.format(date)
        }
    }

    fun bindDate(date: Date) {
        this.date = date
        // Runs only after the new date is stored, so any title read that the change triggers sees
        // that date.
        notifyChange()
    }
}
