package com.callavik.callavik.commons.lock

/**
 * Blocks fiat withdrawals for a while after a two-factor login.
 */
interface WithdrawLock {

    /** Starts the lock period now. */
    fun startLock()

    /** True while the lock period that startLock began is running. */
    fun isLocked(): Boolean
}
