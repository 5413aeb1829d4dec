/*
 * Rx error handler that logs a throwable at debug level through Timber, as an amount input error.
 */
package com.callavik.callavik.ui.trade.swap

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object InputErrorLogger : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable) {
    Timber.d(throwable, "error inputting")
  }
}
