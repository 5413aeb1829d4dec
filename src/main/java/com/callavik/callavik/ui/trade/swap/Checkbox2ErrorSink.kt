/*
 * Rx error handler for the second checkbox stream that discards every error it receives.
 */
package com.callavik.callavik.ui.trade.swap

import io.reactivex.functions.Consumer

internal object Checkbox2ErrorSink : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable) {}
}
