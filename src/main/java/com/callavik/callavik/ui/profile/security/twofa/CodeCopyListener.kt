/*
 * Callback through which a view model asks its fragment to copy the shown code.
 */
package com.callavik.callavik.ui.profile.security.twofa

interface CodeCopyListener {
    fun copyCode()
}
