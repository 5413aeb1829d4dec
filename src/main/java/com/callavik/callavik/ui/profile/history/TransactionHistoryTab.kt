/*
 * Tabs of the history pager. Each tab holds the string resource that HistoryPagerAdapter uses as
 * its page title.
 */
package com.callavik.callavik.ui.profile.history

import com.callavik.callavik.R

enum class TransactionHistoryTab(val titleRes: Int) {
  TRADES(R.string.history_title_trades),
  FIAT_TRANSACTION(R.string.history_title_fiattransactions),
  CRYPTO_TRANSACTION(R.string.history_title_cryptotransactions),
  METAL_TRANSACTION(R.string.history_title_metaltransactions)
}
