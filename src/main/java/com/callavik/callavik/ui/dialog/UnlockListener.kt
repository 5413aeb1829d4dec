/*
 * Notified by the presenter once the lock dialog reports an unlock.
 */
package com.callavik.callavik.ui.dialog

interface UnlockListener {
    fun onUnlock()
}
