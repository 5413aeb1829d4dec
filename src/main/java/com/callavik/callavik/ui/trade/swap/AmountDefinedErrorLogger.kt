/*
 * Rx error handler that logs a throwable at debug level through Timber, as an error observing
 * which amount is defined.
 */
package com.callavik.callavik.ui.trade.swap

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AmountDefinedErrorLogger : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable) {
    Timber.d(throwable, "error observing amount defining")
  }
}
