/*
 * Rx error handler for the first checkbox stream that discards every error it receives.
 */
package com.callavik.callavik.ui.trade.swap

import io.reactivex.functions.Consumer

internal object Checkbox1ErrorSink : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable) {}
}
