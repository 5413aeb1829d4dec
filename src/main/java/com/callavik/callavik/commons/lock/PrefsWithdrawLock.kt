package com.callavik.callavik.commons.lock

import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.concurrent.TimeUnit

/**
 * Keeps the start of the withdrawal lock in the preferences, so the lock outlives the process.
 */
class PrefsWithdrawLock(prefs: RxSharedPreferences) : WithdrawLock {

    private val lockStartedAtPref = prefs.getLong("withdraw_lock_started_at", 0L)

    override fun startLock() {
        lockStartedAtPref.set(System.currentTimeMillis())
    }

    override fun isLocked(): Boolean {
        val startedAt = lockStartedAtPref.get()
        // 0 means no lock was ever started.
        return startedAt > 0L && System.currentTimeMillis() - startedAt < LOCK_DURATION_MS
    }

    companion object {
        private val LOCK_DURATION_MS = TimeUnit.HOURS.toMillis(24)
    }
}
