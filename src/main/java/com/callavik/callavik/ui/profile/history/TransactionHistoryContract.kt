/*
 * Exposes the loading flag that each history view model implements and its fragment sets.
 */
package com.callavik.callavik.ui.profile.history

import android.databinding.ObservableField

interface TransactionHistoryContract {
  val loading: ObservableField<Boolean>
}
