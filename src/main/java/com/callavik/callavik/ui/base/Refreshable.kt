/*
 * Declares one no-argument refresh method that returns nothing, for implementers to define.
 */
package com.callavik.callavik.ui.base

interface Refreshable {
    fun refresh()
}
