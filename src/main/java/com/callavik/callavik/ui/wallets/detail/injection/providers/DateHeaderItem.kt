/*
 * A list item that carries the date for a header row and reports view type 0.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import java.util.Date

class DateHeaderItem(val date: Date) : ItemViewType() {

    override val viewType get() = 0
}
